/*
 * Forwards every emitted string unchanged to the wrapped collector, with no mapping or filtering.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

internal class SubTextCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        collector.emit(value)
    }
}
