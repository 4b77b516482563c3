package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

// Адаптер Any?-эмиттера к String-сборщику (кастит значение; см. StringFlowWrapper).
class StringFlowEmitter(private val downstream: FlowCollector<String>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // This is a cast, not a conversion: a value of 42, or null, throws here and ends
        // collection.
        downstream.emit(value as String)
    }
}
