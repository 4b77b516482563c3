/*
 * One tax agent's income record: totals, a nullable year and optional code-amount pairs.
 */
package ru.obvera.document.domain

data class IncomeAndFeesDetailsItem(
    val year: String?,
    val taxAgent: String,
    val incomeTotal: Double,
    val taxBase: Double,
    val codeIncomePairs: List<Pair<String, Double>>? = null
)
