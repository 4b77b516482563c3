/*
 * Narrows a PayAvailability: the copy stays available only if it already was and the card, amount
 * and email checks all pass.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.payment.domain.PayAvailability
import ru.obvera.payment.extensions.isValid

suspend fun PayAvailability.copyWithValidity(cardValid: Boolean, amountInput: Double?, emailValid: Boolean): PayAvailability =
    copy(
        available = this.available &&
            cardValid &&
            amountInput.isValid() &&
            emailValid
    )
