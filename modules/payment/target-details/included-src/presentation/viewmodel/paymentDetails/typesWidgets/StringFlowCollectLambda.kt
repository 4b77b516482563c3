package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every value unchanged and in order, and suspends while downstream handles each value.
 */
suspend fun Flow<String>.StringFlowCollectLambda(downstream: FlowCollector<String>) {
    collect(downstream::emit)
}
