package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class PresentedTextCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val widget: FinePaymentWidget
) {
    // Collects the flow only while the owner is at least in the given state.
    suspend fun runBody(scope: CoroutineScope) {
        // Suspends until the owner is destroyed. The block is cancelled whenever the owner drops
        // below state and rerun when it returns.
        owner.repeatOnLifecycle(state) {
            PresentedTextCollectorBody(flow, widget).runBody(this)
        }
    }
}
