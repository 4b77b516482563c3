/*
 * Feeds each Boolean from the flow into a HintCardVisibilityEmitter, which shows or hides the hint
 * card in the binding, for as long as runInScope stays suspended.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PayFragmentBinding

/**
 * Помогает собирать обновления видимости карточки подсказки
 */
class HintCardVisibilityCollector(
    private val flow: Flow<Boolean>,
    private val binding: PayFragmentBinding
) {

    /**
     * Запустить прослушивание
     */
    suspend fun runInScope(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled, and builds a
        // new emitter on every call.
        flow.collect(HintCardVisibilityEmitter(binding))
    }
}
