/*
 * Wraps one required non-null ClaimsData that has no default, so it must always be supplied.
 */
package ru.obvera.payment_api.data.model

data class OrderDataResponse(
    val claims: ClaimsData,
)
