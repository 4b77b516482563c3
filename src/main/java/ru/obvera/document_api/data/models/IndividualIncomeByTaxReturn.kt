/*
 * Groups a year string, two income lists and income information; every value may be null.
 */
package ru.obvera.document_api.data.models

data class IndividualIncomeByTaxReturn(
    val year: String?,
    val incomeRF: List<IncomeRF>?,
    val incomeOutside: List<IncomeOutside>?,
    val incomeInformation: IncomeInformation?,
)
