/*
 * A titled group of job entries with pension points and an optional quarter.
 */
package ru.obvera.pension_api.data.models

data class JobHistoryBlock(
    val title: String?,
    val pensionPoints: String?,
    val jobItems: List<JobHistoryItem>?,
    val quarter: String? = null
)
