package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwarding FlowCollector for PassThroughFlow: relays each emitted Boolean to the downstream collector.
 */
class PassThroughCollector(private val delegate: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    /**
     * Suspends until the downstream collector accepts the value, which keeps order and
     * backpressure.
     */
    override suspend fun emit(value: Boolean) {
        delegate.emit(value)
    }
}
