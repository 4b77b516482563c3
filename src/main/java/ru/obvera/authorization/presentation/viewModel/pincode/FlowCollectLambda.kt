/*
 * Collects the wrapped Boolean flow, passing every value through a BooleanFlowForwarder to the
 * caller-supplied collector.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCollectLambda(private val flow: Flow<Boolean>) {

    suspend fun collectInto(collector: FlowCollector<Boolean>) {
        flow.collect(BooleanFlowForwarder(collector))
    }
}
