/*
 * Hands each PhoneNumberUiState to PhoneStateBinder together with the binding's
 * secondaryPhoneInput view and PhoneStateCallbacks.
 */
package ru.obvera.profile.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.databinding.ContentBinding
import ru.obvera.profile.presentation.viewModel.PhoneNumberUiState

class PhoneStateRenderer(private val binding: ContentBinding) : FlowCollector<PhoneNumberUiState> {

    override suspend fun emit(value: PhoneNumberUiState) {
        // The view passed here is secondaryPhoneInput, not phoneInput.
        PhoneStateBinder.bind(binding.secondaryPhoneInput, value, PhoneStateCallbacks)
    }
}
