/*
 * Reducer that writes the given string into verificationCode and clears codeInputError; the
 * phoneNumber field is left as it was.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private class SetPhoneNumberState(private val phone: String?) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        return it.copy(verificationCode = phone, codeInputError = null)
    }
}
