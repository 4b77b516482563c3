/*
 * Forwards key events from a flow to the card date field's handleKeyEvent, collecting only while
 * the owner's lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import android.view.KeyEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.CardFormViews
import ru.obvera.uicomponents.textutils.handleKeyEvent

internal class KeyEventLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<KeyEvent>,
    private val views: CardFormViews
) {
    fun launchIn(scope: CoroutineScope) = scope.launch {
        // Events emitted while the lifecycle is below state are not collected here; whether they
        // are kept depends on the flow.
        owner.repeatOnLifecycle(state) {
            flow.collect { event ->
                views.cardDateInput.editText.handleKeyEvent(event)
            }
        }
    }
}
