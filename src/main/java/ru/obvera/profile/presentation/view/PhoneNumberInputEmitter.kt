/*
 * Passes each typed phone number string on to the fragment's view model.
 */
package ru.obvera.profile.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel

class PhoneNumberInputEmitter(private val fragment: AddOrChangePhoneNumberFragment) : FlowCollector<String> {

    /**
     * The view model is fetched on every emission and must be an AddOrChangePhoneNumberViewModel,
     * or the cast throws.
     */
    override suspend fun emit(value: String) {
        (fragment.getViewModel() as AddOrChangePhoneNumberViewModel)
            .onPhoneNumberChanged(value)
    }
}
