/*
 * Shows or hides the end icon of the card number layout, following each boolean the flow emits.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.binding.CardFormViews

/**
 * Коллектор видимости end-иконки поля номера карты.
 */
internal class CardNumberEndIconCollector(
    private val binding: CardFormViews,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        binding.cardNumberLayout.setEndIconVisible(value)
    }
}
