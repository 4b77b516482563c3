/*
 * Singleton reducer that sets codeInputError to the localized code-timeout string resource,
 * leaving the stage, the entered code and the refresh time unchanged.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.profile.ProfileResources.ProfileStrings
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private object TimeoutErrorState : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(codeInputError = ProfileStrings.profile_setup_code_timeout.toLocalizedText())
    }
}
