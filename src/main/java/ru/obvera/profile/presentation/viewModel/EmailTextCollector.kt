/*
 * Forwards every String it receives to the wrapped collector, unchanged and in arrival order.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class EmailTextCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        collector.emit(value)
    }
}
