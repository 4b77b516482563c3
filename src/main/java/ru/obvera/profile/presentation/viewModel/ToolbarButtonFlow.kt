/*
 * Cold flow of toolbar buttons: every collect call passes the upstream view states through a new
 * ToolbarButtonEmitter that writes to the caller's collector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.profile.model.ButtonModel

class ToolbarButtonFlow(private val upstream: Flow<AddOrChangePhoneNumberViewModel.ViewState>,
                        private val model: AddOrChangePhoneNumberViewModel): Flow<ButtonModel?>{
    override suspend fun collect(collector: FlowCollector<ButtonModel?>) {
        upstream.collect(ToolbarButtonEmitter(collector, model))
    }
}
