/*
 * Applies each integer from a flow as the maximum length of the card date field, collecting only
 * while the owner's lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.CardFormViews
import ru.obvera.uicomponents.textutils.setMaxLength

internal class IntValueLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Int>,
    private val views: CardFormViews
) {
    fun launchIn(scope: CoroutineScope) = scope.launch {
        owner.repeatOnLifecycle(state) {
            // Each lifecycle restart collects the flow anew, so the limit is reapplied from
            // whatever the flow then emits.
            flow.collect { value ->
                views.cardDateInput.editText.setMaxLength(value)
            }
        }
    }
}
