package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment_api.data.model.response.BillType

class BillTypeFlowCollector(
    private val flow: Flow<BillType>,
    private val fragment: PaymentDetailsFragment
) {
    suspend fun invokeInScope(scope: CoroutineScope) {
        // Suspends in the caller's coroutine until the flow completes or is cancelled.
        flow.collect(BillTypeEmitter(fragment))
    }
}
