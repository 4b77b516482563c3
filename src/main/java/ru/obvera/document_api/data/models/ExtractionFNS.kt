/*
 * Groups one extraction's id with payment amounts and agent- and return-based income, all
 * nullable.
 */
package ru.obvera.document_api.data.models

data class ExtractionFNS(
    val id: String?,
    val amountPayments: List<AmountPayment>?,
    val individualIncomeByTaxAgent: IndividualIncomeByTaxAgent?,
    val individualIncomeByTaxReturn: IndividualIncomeByTaxReturn?,
)
