package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PayFragmentBinding
import ru.obvera.uicomponents.textutils.ViewClickHelper

/**
 * Помогает изменить текст на кнопке подсказки при обновлении этого значения
 */
class HintButtonTextEmitter(
    private val binding: PayFragmentBinding
) : FlowCollector<String> {

    /**
     * Выставить текст на кнопке подсказки
     */
    override suspend fun emit(value: String) {
        binding.fpTvHintButtonText.apply {
            // The text is assigned directly. The content description below gets the same string,
            // so accessibility services announce exactly the visible words.
            text = value
            ViewClickHelper.setContentDescription(this, value)
        }
    }
}
