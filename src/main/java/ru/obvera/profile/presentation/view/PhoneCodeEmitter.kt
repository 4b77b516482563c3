/*
 * Forwards each emitted code string to AddOrChangePhoneNumberViewModel, storing every value and
 * asking for a check once the value has exactly four characters.
 */
package ru.obvera.profile.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel

class PhoneCodeEmitter(private val fragment: AddOrChangePhoneNumberFragment) :
    FlowCollector<String> {
    /**
     * The check runs only after the value is stored, and the length test is exact: "123" is only
     * stored, "1234" is stored and then checked, and "12345" is stored with no check.
     */
    override suspend fun emit(it: String) {
        (fragment.viewModel as AddOrChangePhoneNumberViewModel).setVerificationCode(it)
        // The code is complete at four characters
        if (it.length == 4) (fragment.viewModel as AddOrChangePhoneNumberViewModel).checkVerificationCode()
    }
}
