/*
 * Runs CheckboxStateCollector only while the owner is at least in the given state, starting a
 * fresh collection on each re-entry.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.CardFormViews

class CheckboxStateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: CardFormViews
) {
    /**
     * repeatOnLifecycle suspends until the owner is destroyed, so call this from its own
     * coroutine.
     */
    suspend fun runCoroutine(scope: CoroutineScope) = owner.repeatOnLifecycle(state)
        { CheckboxStateCollector(flow, binding).runCoroutine(this) }
}
