/*
 * Identifies an income-and-taxes file by object id, object type and mnemonic.
 */
package ru.obvera.document.data.income

data class IncomeAndTaxesFile(
    val objectId: String,
    val objectType: String,
    val mnemonic: String
)
