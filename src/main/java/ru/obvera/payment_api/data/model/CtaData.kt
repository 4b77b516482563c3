/*
 * Holds one entry's order type, status id, order id and total, each nullable.
 */
package ru.obvera.payment_api.data.model

data class CtaData(
    val orderType: String?,
    val statusId: Int?,
    val orderID: Int?,
    val total: Int?
)
