package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

public class StringCastCollector public constructor(private val downstream: FlowCollector<String>) : FlowCollector<Any?> {
    /**
     * A null or non-String value throws here and ends the collection.
     */
    public override suspend fun emit(value: Any?) = downstream.emit(value as String)
}
