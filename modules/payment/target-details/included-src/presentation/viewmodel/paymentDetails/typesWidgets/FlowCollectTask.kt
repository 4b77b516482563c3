package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Pure pass-through: values, their order and downstream suspension all reach the source unchanged.
 */
suspend fun Flow<String>.FlowCollectTask(downstream: FlowCollector<String>) {
    collect(FlowTaskEmitter(downstream))
}
