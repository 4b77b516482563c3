package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails

/**
 * Runs FineEventFlowRelay only while the owner is at least in the given state; invoke returns once
 * the owner is destroyed.
 */
class FineEventRelay(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<FineBillDetails>,
    private val widget: FinePaymentWidget
) {
    // Restarts the inner collection each time the owner reaches the given state
    suspend operator fun invoke(scope: CoroutineScope) {
        owner.repeatOnLifecycle(state) {
            FineEventFlowRelay(flow, widget)(this)
        }
    }
}
