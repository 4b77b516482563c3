/*
 * Same shape as NpfInfo: a nullable start date and company name.
 */
package ru.obvera.pension_api.data.models

data class PfrInfo(
    val startDate: String?,
    val companyName: String?
)
