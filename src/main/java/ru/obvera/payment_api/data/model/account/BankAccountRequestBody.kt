/*
 * Bank account details, namely the account number, bank name, bik and corrAccountNumber, all
 * required.
 */
package ru.obvera.payment_api.data.model.account

data class BankAccountRequestBody(
    val accountNumber: String,
    val bankName: String,
    val bik: String,
    val corrAccountNumber: String
)
