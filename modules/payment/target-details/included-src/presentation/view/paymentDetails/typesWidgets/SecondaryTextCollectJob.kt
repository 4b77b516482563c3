package ru.obvera.payment.presentation.view.paymentDetails.typesWidgets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects passed [flow] and passes emitted value to [flowCollector][SecondaryTextEmitter].
 */
public class SecondaryTextCollectJob(
    private val flow: Flow<String>,
    private val widget: FinePaymentWidget
) {

    public suspend operator fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the surrounding lifecycle block is cancelled.
        flow.collect(SecondaryTextEmitter(widget))
    }
}
