/*
 * Dialog view model that only forwards a given url to the profile coordinator to open.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.profile.coordinator.ProfileCoordinator

class AutofinesDetailsViewModel(
    private val profileCoordinator: ProfileCoordinator
) : BaseDialogViewModel() {

    fun openUrl(url: String) {
        profileCoordinator.openUrl(url)
    }
}
