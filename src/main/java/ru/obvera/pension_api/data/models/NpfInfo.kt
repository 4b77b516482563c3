/*
 * A start date and company name pair, both nullable strings.
 */
package ru.obvera.pension_api.data.models

data class NpfInfo(
    val startDate: String?,
    val companyName: String?
)
