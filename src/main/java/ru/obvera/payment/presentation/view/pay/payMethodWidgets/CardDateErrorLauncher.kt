/*
 * Shows or clears the card date field's error from a string flow, collecting only while the
 * owner's lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.CardFormViews

internal class CardDateErrorLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String>,
    private val views: CardFormViews
) {
    /**
     * Returns the launched Job; repeatOnLifecycle cancels collection when the lifecycle drops
     * below state and restarts it on return.
     */
    fun launchIn(scope: CoroutineScope) = scope.launch {
        owner.repeatOnLifecycle(state) {
            flow.collect { error ->
                if (error.isNotEmpty()) {
                    views.cardDateInput.editText.error = error
                    views.cardDateInput.showErrorText(error)
                } else {
                    views.cardDateInput.cleanErrorText()
                }
            }
        }
    }
}
