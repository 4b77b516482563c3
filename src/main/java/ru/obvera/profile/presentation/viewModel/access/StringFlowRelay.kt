/*
 * Wraps a string flow and relays every value into a collector supplied at call time.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class StringFlowRelay(
    private val flow: Flow<String>
) {
    suspend fun collectWith(collector: FlowCollector<String>) {
        flow.collect(collector)
    }
}
