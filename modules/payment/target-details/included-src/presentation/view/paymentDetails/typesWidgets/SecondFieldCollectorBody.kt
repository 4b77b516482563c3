package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SecondFieldCollectorBody(
    private val flow: Flow<String>,
    private val widget: FinePaymentWidget
) {
    suspend fun runBody(scope: CoroutineScope) {
        // A new body runs on every lifecycle restart, so the flow is collected again each time.
        flow.collect(SecondFieldEmitter(widget))
    }
}
