/*
 * One year's summary of a category: labelled payment amounts and an optional agent.
 */
package ru.obvera.document.domain

data class IncomeAndFeesShortItem(
    val type: IncomeAndFeesItemType,
    val year: String,
    val paymentsInfo: List<Pair<String, Double>>,
    val agentName: String? = null
)
