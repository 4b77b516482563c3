/*
 * Reducer that moves the state to the UnlinkOldPhone stage with the given contact and clears the
 * entered code and its error.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.utils.time.toInstant
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.Stage
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState
import ru.obvera.profile_api.data.models.Contact

private class UnlinkOldPhoneState(private val contact: Contact) : (ViewState) -> ViewState {
    override fun invoke(it: ViewState): ViewState {
        // The contact's repeatTime, converted to an Instant, becomes the new refresh time; when
        // repeatTime is null the previous refresh time stays.
        return it.copy(
            stage = Stage.UnlinkOldPhone,
            contact = contact,
            verificationCode = null,
            codeInputError = null,
            codeRefreshTime = contact.repeatTime?.toInstant() ?: it.codeRefreshTime
        )
    }
}
