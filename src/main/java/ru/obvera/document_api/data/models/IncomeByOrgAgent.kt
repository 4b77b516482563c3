/*
 * Holds a year, a TaxAgent, a string-to-string map and two nullable Double amounts; every field
 * may be null.
 */
package ru.obvera.document_api.data.models

data class IncomeByOrgAgent(
    val year: String?,
    val taxAgent: TaxAgent?,
    val amountIncomeCode: Map<String, String>?,
    val incomeTotal: Double?,
    val taxBase: Double?
)
