/*
 * Pairs a non-null total with an optional list of CtaData entries.
 */
package ru.obvera.payment_api.data.model

data class ClaimsData(
    val total: Int,
    val ctaData: List<CtaData>?
)
