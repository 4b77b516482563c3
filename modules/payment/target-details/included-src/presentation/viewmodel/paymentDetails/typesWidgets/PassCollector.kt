package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

/**
 * Values go to a String collector, so every value emitted must be a String.
 */
public class PassCollector<T> public constructor(private val downstream: FlowCollector<String>) : FlowCollector<T> {
    // Hands the value on as it is, without a type check
    @Suppress("UNCHECKED_CAST")
    public override suspend fun emit(value: T) = (downstream as FlowCollector<T>).emit(value)
}
