package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects in the caller's coroutine and returns only once the source flow completes.
 */
suspend fun Flow<String>.FlowCollectSession(downstream: FlowCollector<String>) {
    collect(FlowSessionEmitter(downstream))
}
