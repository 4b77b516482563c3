/*
 * Pairs income entries with income tax entries; either list may be null.
 */
package ru.obvera.document_api.data.models

data class IndividualIncomeByTaxAgent(
    val data: List<IncomeByAgent>?,
    val incomeTax: List<IncomeByOrgAgent>?
)
