/*
 * Applies each hint message string from the flow to the hint message text view. The same value
 * goes to two helpers, one for the view's text and one for its content description.
 */
package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.uicomponents.textutils.TextViewUtils
import ru.obvera.uicomponents.textutils.ViewClickHelper

/**
 * Помогает изменить текст сообщения подсказки при обновлении этого значения
 */
class HintMessageEmitter(
    private val binding: PayFragmentBinding
) : FlowCollector<String> {

    /**
     * Выставить текст подсказки
     */
    override suspend fun emit(value: String) {
        binding.fpTvHintMessage.apply {
            // The text is set through TextViewUtils rather than by direct assignment, unlike the
            // other emitters.
            TextViewUtils.setText(this, value)
            // Reuses the same string, so the description changes together with the text on every
            // update.
            ViewClickHelper.setContentDescription(this, value)
        }
    }
}
