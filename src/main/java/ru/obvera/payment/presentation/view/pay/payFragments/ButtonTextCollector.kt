/*
 * Feeds each String from the flow into a ButtonTextEmitter, which writes it as the pay button's
 * text, for as long as runInScope stays suspended.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.payment.binding.PayFragmentBinding

/**
 * Помогает собирать обновления текста на кнопке
 */
class ButtonTextCollector(
    private val flow: Flow<String>,
    private val binding: PayFragmentBinding
) {

    /**
     * Запустить прослушивание
     */
    suspend fun runInScope(scope: CoroutineScope) {
        // Suspends until the flow completes or the calling coroutine is cancelled, and builds a
        // new emitter on every call.
        flow.collect(ButtonTextEmitter(binding))
    }
}
