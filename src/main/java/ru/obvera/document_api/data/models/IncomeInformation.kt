/*
 * Pairs two nullable Double amounts, incomeFinal and taxBase, and as a data class compares them by
 * value.
 */
package ru.obvera.document_api.data.models

data class IncomeInformation(
    val incomeFinal: Double?,
    val taxBase: Double?
)
