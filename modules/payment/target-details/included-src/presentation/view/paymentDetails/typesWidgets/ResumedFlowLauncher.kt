package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * launch flow with [LifecycleOwner.repeatOnLifecycle].
 */
public class ResumedFlowLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val widget: FinePaymentWidget
) {

    /**
     * Suspends until the lifecycle is destroyed. The block starts each time [state] is reached and
     * is cancelled when the lifecycle falls below it.
     */
    public suspend operator fun invoke(scope: CoroutineScope) =
        lifecycleOwner.repeatOnLifecycle(state) {
            AmountInputFlowCollector(flow, widget)(this)
        }
}
