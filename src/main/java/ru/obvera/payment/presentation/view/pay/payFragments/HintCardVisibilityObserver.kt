/*
 * Ties hint card visibility updates to a lifecycle. While the owner is at least in the given
 * state, a HintCardVisibilityCollector pushes flow values into the binding. When the owner drops
 * below that state, collection is cancelled. The call suspends until the owner is destroyed.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PayFragmentBinding

/**
 * Помогает подписаться на обновления видимости карточки подсказки
 */
class HintCardVisibilityObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val binding: PayFragmentBinding
) {

    /**
     * Запустить подписку
     */
    suspend fun runInScope(scope: CoroutineScope) {
        // Runs the block again each time the state is reached, and the lifecycle library rejects
        // INITIALIZED as the state.
        lifecycleOwner.repeatOnLifecycle(state) {
            // A fresh collector on each restart subscribes to the flow again, so a flow that
            // replays its latest value restores the card's visibility after every restart.
            HintCardVisibilityCollector(flow, binding).runInScope(this)
        }
    }
}
