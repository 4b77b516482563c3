/*
 * Decides whether payment may proceed: the email must be valid, and the card must be Mir, judged
 * by its number or by the chosen option.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.payment.common.card.CardNumberUtils
import ru.obvera.payment_api.data.model.fns.PayOption

suspend fun isPayAllowed(cardNumber: String, payOption: PayOption?, isEmailValid: Boolean): Boolean {
    // A null option counts as not Mir, so the number alone decides.
    val cardValid = CardNumberUtils.isMirCard(cardNumber) || (payOption?.isMir() ?: false)
    return isEmailValid && cardValid
}
