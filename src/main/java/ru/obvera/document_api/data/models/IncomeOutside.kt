/*
 * Holds a ruble amount, a payment name and a taxBase, each of which may be null.
 */
package ru.obvera.document_api.data.models

data class IncomeOutside(
    val incomeRubles: Double?,
    val namePayment: String?,
    val taxBase: Double?
)
