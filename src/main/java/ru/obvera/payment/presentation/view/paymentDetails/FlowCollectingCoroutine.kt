/*
 * Suspends while collecting the event flow, passing every emitted event to one handler created per
 * invocation for the fragment.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.event.Event

internal class FlowCollectingCoroutine(
    private val flow: Flow<Event<*>>,
    private val fragment: PaymentDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Returns only when the flow completes or the calling coroutine is cancelled.
        flow.collect(FlowEventHandler<Any?>(fragment))
    }
}
