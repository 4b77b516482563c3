/*
 * Holds the URL passed to the license info bottom sheet and closes the sheet through the
 * coordinator.
 */
package ru.obvera.services.presentation.viewModel

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.services.coordinator.ServicesCoordinator

class LicenseInfoBottomSheetDialogViewModel(
    private val servicesCoordinator: ServicesCoordinator,
    private val authPrefs: AuthPrefs
): BaseDialogViewModel() {
    private val urlState = MutableStateFlow<String?>(null)

    val urlFlow = urlState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Only a non-null URL_KEY value replaces the state; without the key, urlFlow keeps its
        // previous value, which is null on first use.
        args.getString("URL_KEY")?.let { urlState.value = it }
    }

    fun onCloseClicked() {
        servicesCoordinator.close()
    }

    companion object;
}
