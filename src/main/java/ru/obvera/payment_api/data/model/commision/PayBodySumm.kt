/*
 * Holds one amount, stored as a Double, keyed by a summ identifier.
 */
package ru.obvera.payment_api.data.model.commision

data class PayBodySumm(
    val summId: String,
    val amount: Double
)
