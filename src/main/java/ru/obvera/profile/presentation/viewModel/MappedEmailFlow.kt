package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exposes a String flow whose collection passes each value through SubTextResourceCollector, which
 * is given the downstream collector and the view model.
 */
internal class MappedEmailFlow(
    private val flow: Flow<String>,
    private val model: EmailViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(SubTextResourceCollector(collector, model))
    }
}
