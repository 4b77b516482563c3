/*
 * Holds a payment response's optional commission info, attribute parameters and optional URL.
 */
package ru.obvera.payment_api.data.model.commision

data class PaymentData(
    val comissionInfo: CommissionInfo?,
    val params: PaymentParams,
    val url: String?
)
