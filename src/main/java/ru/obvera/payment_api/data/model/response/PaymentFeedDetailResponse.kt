/*
 * Pairs a numeric extId with its payment detail, and either may be null.
 */
package ru.obvera.payment_api.data.model.response

data class PaymentFeedDetailResponse(
    val extId: Long?,
    val detail: PaymentDetail?,
)
