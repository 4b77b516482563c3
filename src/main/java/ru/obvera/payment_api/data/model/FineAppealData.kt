/*
 * Pairs two required non-null strings, so both must be supplied at construction.
 */
package ru.obvera.payment_api.data.model

data class FineAppealData(
    val billNumber: String,
    val routeNumber: String,
)
