/*
 * Cold form-state flow: each collection subscribes upstream through a new InputFieldEmitter, which
 * may drop states that have no form to show.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InputFieldFlow(private val upstream: Flow<AddOrChangePhoneNumberViewModel.ViewState>,
                     private val model: AddOrChangePhoneNumberViewModel): Flow<FormState> {
    override suspend fun collect(collector: FlowCollector<FormState>) {
        upstream.collect(InputFieldEmitter(collector, model))
    }
}
