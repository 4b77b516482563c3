/*
 * Carries a required code string plus a day count that may be null.
 */
package ru.obvera.payment_api.data.model.informer

data class InformerHint(
    val code: String,
    val days: Int?
)
