/*
 * Applies each non-null colour from the flow to the card icon and the card number input. It then
 * picks a dark text colour for the card fields on three light card colours, and the white_rtl
 * colour for any other. A null colour changes no view, so the previous tints stay.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import android.graphics.Color

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.PaymentResources
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.payment.binding.CardFormViews
import ru.obvera.uicomponents.extensions.colorOf
import ru.obvera.uicomponents.utils.ColorUtils

/**
 * Коллектор цвета иконки карты.
 */
internal class CardIconColorCollector(
    private val binding: CardFormViews,
    private val widget: NewCardPayWidget,
) : FlowCollector<Int?> {

    override suspend fun emit(value: Int?) {
        value?.let {
            AmountFormatter.tintView(binding.cardIconCard, it)
            AmountFormatter.tintView(binding.cardNumberInput, it)

            // На светлом фоне карты (белый и жёлтые оттенки) текст делается тёмным
            if (it == Color.WHITE || it == ColorUtils.parseColor("252,229,39") || it == ColorUtils.parseColor("255,237,0")) {
                widget.tintCardFields(widget.colorOf(PaymentResources.ColorResources.text_color_black))
            } else {
                widget.tintCardFields(widget.colorOf(PaymentResources.ColorResources.white_rtl))
            }
        }
    }
}
