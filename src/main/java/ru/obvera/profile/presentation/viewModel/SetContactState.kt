/*
 * Reducer that stores the given contact and returns the state to the phone input stage, resetting
 * the phone number, code, errors, loading flag and refresh time.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.Stage
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState
import ru.obvera.profile_api.data.models.Contact

private class SetContactState(private val contact: Contact) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        // Every input field and error is nulled here, so a number or code entered earlier does not
        // carry into the new stage.
        return it.copy(
            stage = Stage.PhoneInput,
            contact = contact,
            phoneNumber = null,
            phoneInputError = null,
            isLoading = false,
            verificationCode = null,
            codeInputError = null,
            codeRefreshTime = null
        )
    }

}
