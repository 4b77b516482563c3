package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

class FineEventFlowRelay(
    private val flow: Flow<FineBillDetails>,
    private val widget: FinePaymentWidget
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow ends or is cancelled; events are handled one by one, in order.
        flow.collect(FineEventRelayEmitter(widget))
    }
}
