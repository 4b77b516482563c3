/*
 * Collects the wrapped String flow into a FineStringValueCollector built around the caller's
 * collector, which accepts nullable strings.
 */
package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StringFlowSubscriber(private val flow: Flow<String>) {

    suspend fun runCollect(collector: FlowCollector<String?>) {
        flow.collect(FineStringValueCollector(collector))
    }
}
