package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwarding FlowCollector for CollectorFlow: relays each emitted Boolean to the downstream collector.
 */
class ForwardingCollector(private val delegate: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * Same as PassThroughCollector: the delegate gets values in emission order.
     */
    override suspend fun emit(value: Boolean) {
        delegate.emit(value)
    }
}
