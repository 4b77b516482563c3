/*
 * Forwards every Boolean it receives to the wrapped collector, unchanged and in arrival order.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class EmailBoolCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }
}
