/*
 * Passes each Boolean from the source into a caller-supplied collector, in order.
 */
package ru.obvera.profile.presentation.viewModel.access

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlagCollector(private val source: Flow<Boolean>) {

    /**
     * Suspends until the source completes or fails.
     */
    suspend fun collectInto(collected: FlowCollector<Boolean>) {
        source.collect { collected.emit(it) }
    }
}
