/*
 * Mirrors each boolean from the flow onto the card type icon's visibility.
 */
package ru.obvera.payment.presentation.view.pay.payMethodWidgets

import androidx.core.view.isVisible

import kotlinx.coroutines.flow.FlowCollector

import ru.obvera.payment.binding.CardFormViews

/**
 * Коллектор флага видимости индикатора типа карты.
 */
internal class CardTypeVisibilityCollector(
    private val binding: CardFormViews,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // The isVisible setter maps false to GONE, not INVISIBLE, so the icon frees its layout
        // space when hidden.
        binding.cardTypeIcon.isVisible = value
    }
}
