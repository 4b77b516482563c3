package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps each Boolean of [source] to its negation AND'd with model.disclaimerErrorState.
 */
class NegatedFlow(private val source: Flow<Boolean>, private val model: PincodeViewModel) : Flow<Boolean> {
    /**
     * disclaimerErrorState is read once per source value, so a change to it shows only on the next
     * emission.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NegatedCollector(collector, model))
    }
}
