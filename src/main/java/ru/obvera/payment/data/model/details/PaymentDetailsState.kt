package ru.obvera.payment.data.model.details

import ru.obvera.payment_api.data.model.details.DetailsData

/**
 * Детали платежа со статусом квитирования его начисления (статус и комментарий казначейства).
 */
data class PaymentDetailsState(
    val details: DetailsData?,
    val quittanceStatus: String?,
    val quittanceComment: String?,
)
