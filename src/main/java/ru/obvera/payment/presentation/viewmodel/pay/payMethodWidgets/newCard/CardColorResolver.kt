/*
 * Picks the card background colour as an ARGB int from the card info's colour string, with white
 * and a dark grayish blue resource as fallbacks. The Resources provider is read only when the
 * fallback colour is needed.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import android.content.res.Resources
import android.graphics.Color
import javax.inject.Provider
import ru.obvera.payment.PaymentResources
import ru.obvera.payment_api.data.model.response.CardInfoData
import ru.obvera.uicomponents.extensions.parseColor

class CardColorResolver(private val resources: Provider<Resources>) {
    // White until both the BIN and the card number have at least six characters
    suspend operator fun invoke(cardInfo: CardInfoData?, cardNumber: String?): Int {
        val isEmptyBin = (cardInfo?.bin?.length ?: 0) < 6
        val isEmptyCardNumber = (cardNumber?.length ?: 0) < 6
        return if (isEmptyBin || isEmptyCardNumber) {
            Color.WHITE
        } else {
            // A null or an empty colour string gets the same resource colour; a non-empty one is
            // parsed with parseColor.
            cardInfo?.color
                ?.let { rawColor ->
                    if (rawColor.isNotEmpty()) {
                        rawColor.parseColor()
                    } else {
                        resources.get().getColor(PaymentResources.ColorResources.dark_grayish_blue, null)
                    }
                } ?: resources.get().getColor(PaymentResources.ColorResources.dark_grayish_blue, null)
        }
    }
}
