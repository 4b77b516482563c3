/*
 * Pairs a payment attempt id with an optional guid, which defaults to null.
 */
package ru.obvera.payment_api.data.model.commision

data class CardPostBody(
    val paymentAttemptID: String?,
    val guid: String? = null
)
