/*
 * Holds one year's income from a tax agent: string-keyed amounts, total and tax base.
 */
package ru.obvera.document_api.data.models

data class IncomeByAgent(
    val year: String?,
    val taxAgent: TaxAgent?,
    val amountIncomeCode: Map<String, String>?,
    val incomeTotal: Double?,
    val taxBase: Double?
)
