package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * launch flow with [LifecycleOwner.repeatOnLifecycle].
 */
public class HighlightLauncher(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val widget: FinePaymentWidget
) {

    /**
     * Suspends until the lifecycle is destroyed. Collection restarts whenever [state] is reached
     * and is cancelled when the lifecycle drops below it.
     */
    public suspend operator fun invoke(scope: CoroutineScope) =
        lifecycleOwner.repeatOnLifecycle(state) {
            HighlightCollectJob(flow, widget)(this)
        }
}
