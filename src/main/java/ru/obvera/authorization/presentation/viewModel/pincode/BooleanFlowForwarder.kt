/*
 * Forwards each Boolean emitted by an upstream flow, unchanged, to the wrapped downstream
 * collector.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.flow.FlowCollector

internal class BooleanFlowForwarder(private val downstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        downstream.emit(value)
    }
}
