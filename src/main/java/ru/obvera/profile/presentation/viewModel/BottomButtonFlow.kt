/*
 * Cold flow that maps view states to bottom-button states: each collect call subscribes to the
 * upstream flow with a new BottomButtonEmitter bound to the caller's collector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BottomButtonFlow(private val upstream: Flow<AddOrChangePhoneNumberViewModel.ViewState>,
                       private val model: AddOrChangePhoneNumberViewModel): Flow<PhoneNumberUiState?> {
    override suspend fun collect(collector: FlowCollector<PhoneNumberUiState?>) {
        upstream.collect(BottomButtonEmitter(collector, model))
    }

}
