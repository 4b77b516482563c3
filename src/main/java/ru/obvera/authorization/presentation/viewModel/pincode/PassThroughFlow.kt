package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that re-emits every Boolean of [source] unchanged.
 */
class PassThroughFlow(private val source: Flow<Boolean>) : Flow<Boolean> {
    /**
     * Each collect call subscribes to source anew and passes values through unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PassThroughCollector(collector))
    }
}
