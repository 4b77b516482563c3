package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Does the same as StringFlowCollectLambda, but through a FlowEmitter object instead of a method
 * reference.
 */
suspend fun Flow<String>.FlowCollectLambda(downstream: FlowCollector<String>) {
    collect(FlowEmitter(downstream))
}
