/*
 * Runs CheckedStateCollector while the owner is at least in the given state; leaving that state
 * cancels collection and re-entering starts a new one.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.CardFormViews

class CheckedStateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: CardFormViews
) {
    /**
     * Suspends until the owner is destroyed.
     */
    suspend fun runCoroutine(scope: CoroutineScope) = owner.repeatOnLifecycle(state)
        { CheckedStateCollector(flow, binding).runCoroutine(this) }
}
