/*
 * Emits the change mode of each view state; states whose mode is null are skipped rather than
 * forwarded.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

class PhoneTypeEmitter(private val collector: FlowCollector<AddOrChangePhoneNumberViewModel.ChangeMode>) :
    FlowCollector<AddOrChangePhoneNumberViewModel.ViewState> {
    override suspend fun emit(value: AddOrChangePhoneNumberViewModel.ViewState) {
        value.mode?.let { mode ->
            collector.emit(mode)
        }
    }
}
