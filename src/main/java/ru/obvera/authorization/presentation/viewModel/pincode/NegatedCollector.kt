/*
 * Inverts each upstream Boolean, gates it by the disclaimer error flag, and passes the result on.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwarding FlowCollector for NegatedFlow: emits !value && model.disclaimerErrorState.
 */
class NegatedCollector(
    private val delegate: FlowCollector<Boolean>,
    private val model: PincodeViewModel
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The flag is read at each emission. False with the flag true emits true, and any other
        // case emits false.
        delegate.emit(!value && model.disclaimerErrorState)
    }
}
