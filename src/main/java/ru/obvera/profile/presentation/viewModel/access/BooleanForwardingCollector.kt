/*
 * Passes every received boolean to the wrapped collector unchanged.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.FlowCollector

private class BooleanForwardingCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }
}
