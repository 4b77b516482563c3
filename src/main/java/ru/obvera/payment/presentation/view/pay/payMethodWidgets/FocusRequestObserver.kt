/*
 * Runs FocusRequestCollector while the owner is at least in the given state; each re-entry starts
 * a new collection of the same flow, cancelled again when the owner drops below it.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.event.Event
import ru.obvera.payment.binding.CardFormViews

class FocusRequestObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Event<Boolean>>,
    private val binding: CardFormViews
) {
    /**
     * Suspends until the owner is destroyed, so launch it in its own coroutine.
     */
    suspend fun runCoroutine(scope: CoroutineScope) = owner.repeatOnLifecycle(state)
        { FocusRequestCollector(flow, binding).runCoroutine(this) }
}
