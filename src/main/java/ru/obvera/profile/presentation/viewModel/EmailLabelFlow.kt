/*
 * Maps a Boolean flow to label strings. Each collect call collects the source again, with the
 * downstream wrapped in EmailLabelCollector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmailLabelFlow(
    private val source: Flow<Boolean>,
    private val model: EmailViewModel
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(EmailLabelCollector(collector, model))
    }
}
