package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.extensions.AmountFormatter
import ru.obvera.payment.binding.CardFormViews

/**
 * Коллектор номера карты: обновляет иконку типа карты и текст поля ввода.
 */
internal class CardNumberCollector(
    private val binding: CardFormViews,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        // The icon and the field text both come from the same emitted string, so each emission
        // updates them together.
        AmountFormatter.loadIcon(binding.cardTypeIcon, value)
        binding.cardNumberInput.setInputText(value)
    }
}
