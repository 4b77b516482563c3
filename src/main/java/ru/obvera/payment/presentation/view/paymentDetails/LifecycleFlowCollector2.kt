/*
 * Ties event collection to the owner's lifecycle: collection runs while the lifecycle is at least
 * the given state, is cancelled when it falls below, and restarts on re-entry.
 */
package ru.obvera.payment.presentation.view.paymentDetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.event.Event

internal class LifecycleFlowCollector2(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Event<*>>,
    private val fragment: PaymentDetailsFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Suspends until the lifecycle is destroyed; the same block instance is rerun on each
        // re-entry.
        owner.repeatOnLifecycle(state, FlowCollectingCoroutine(flow, fragment))
    }
}
