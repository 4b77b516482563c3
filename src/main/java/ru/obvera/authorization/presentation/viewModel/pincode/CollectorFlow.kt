package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend block that collects [source] and forwards every value to the given collector.
 */
class CollectorFlow(private val source: Flow<Boolean>) {
    /**
     * Returns only when source completes. Exceptions from source or collector propagate.
     */
    suspend fun invokeListener(collector: FlowCollector<Boolean>) {
        source.collect(ForwardingCollector(collector))
    }
}
