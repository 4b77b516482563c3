package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

class TypedStringCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<String> {

    /**
     * Each value is passed on unchanged, and the call suspends until the downstream collector
     * returns.
     */
    override suspend fun emit(value: String) = collector.emit(value)
}
