package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class AmountInputFlowCollector(
    private val flow: Flow<String>,
    private val widget: FinePaymentWidget
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow ends; values reach the amount field in emission order.
        flow.collect(AmountInputEmitter(widget))
    }
}
