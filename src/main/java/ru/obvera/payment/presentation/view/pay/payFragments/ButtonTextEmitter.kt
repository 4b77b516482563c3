package ru.obvera.payment.presentation.view.pay.payFragments

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.payment.binding.PayFragmentBinding

/**
 * Помогает изменить текст при обновлении этого значения
 */
class ButtonTextEmitter(
    private val binding: PayFragmentBinding
) : FlowCollector<String> {

    /**
     * Выставить текст на кнопке
     */
    override suspend fun emit(value: String) {
        // Each emitted string replaces the pay button text as it is. This changes a view, so it
        // must run on the main thread.
        binding.fpBtnPay.text = value
    }
}
