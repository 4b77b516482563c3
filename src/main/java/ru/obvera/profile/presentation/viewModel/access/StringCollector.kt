/*
 * Passes each string from the source into a caller-supplied collector, in order.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringCollector(
    private val source: Flow<String>
) {

    /**
     * Suspends until the source completes, and any failure from the source propagates to the
     * caller.
     */
    suspend fun collectInto(collected: FlowCollector<String>) {
        source.collect { collected.emit(it) }
    }
}
