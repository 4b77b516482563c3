package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets

import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {

    /**
     * A suspended downstream emit also suspends the upstream producer.
     */
    override suspend fun emit(value: Boolean) {
        collector.emit(value)
    }

}
