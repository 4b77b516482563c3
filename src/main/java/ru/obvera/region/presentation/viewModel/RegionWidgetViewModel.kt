/*
 * Exposes the stored region through regionUrl for the widget; it is read once at construction and
 * read again each time the view is created, so changes made in between show up.
 */
package ru.obvera.region.presentation.viewModel

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.navigation.AppRouter
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.prefs.region.RegionPrefs

class RegionWidgetViewModel(
    private val router: AppRouter,
    private val regionPrefs: RegionPrefs
) : BaseViewModelWidget() {

    var regionUrl = MutableStateFlow<String?>(regionPrefs.getRegion())
        private set

    override fun onCreateView() {
        super.onCreateView()
        regionUrl.value = regionPrefs.getRegion()
    }
}
