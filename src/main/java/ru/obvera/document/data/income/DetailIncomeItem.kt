/*
 * One income detail: income amount, tax amount and integer rate.
 */
package ru.obvera.document.data.income

data class DetailIncomeItem(
    val income: Double,
    val tax: Double,
    val rate: Int
)
