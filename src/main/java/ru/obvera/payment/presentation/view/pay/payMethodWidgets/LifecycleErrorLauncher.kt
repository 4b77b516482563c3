/*
 * Collects a nullable error flow into an ErrorEmitter built from the card form views, only while
 * the owner's lifecycle is at least the given state.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.obvera.payment.binding.CardFormViews

internal class LifecycleErrorLauncher(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<String?>,
    private val views: CardFormViews
) {
    fun launchIn(scope: CoroutineScope) = scope.launch {
        owner.repeatOnLifecycle(state) {
            // A new ErrorEmitter is created each time the lifecycle block restarts.
            flow.collect(ErrorEmitter(views))
        }
    }
}
