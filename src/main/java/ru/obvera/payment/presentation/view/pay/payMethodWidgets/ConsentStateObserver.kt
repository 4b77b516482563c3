/*
 * Runs ConsentStateCollector for the widget only while the owner is at least in the given state,
 * restarting it on each re-entry.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ConsentStateObserver(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val widget: NewCardPayWidget
) {
    /**
     * Suspends until the owner is destroyed.
     */
    suspend fun runCoroutine(scope: CoroutineScope) = owner.repeatOnLifecycle(state)
        { ConsentStateCollector(flow, widget).runCoroutine(this) }
}
