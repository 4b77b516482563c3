/*
 * One job entry with salary, contributions, experience and period, every field nullable.
 */
package ru.obvera.pension_api.data.models

data class JobHistoryItem(
    val title: String?,
    val salary: Double?,
    val pensionContributions: Double?,
    val experience: String?,
    val workPeriod: String?
)
