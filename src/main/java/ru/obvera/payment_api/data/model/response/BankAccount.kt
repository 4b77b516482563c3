/*
 * One bank account entry, in which only isEnable is non-nullable.
 */
package ru.obvera.payment_api.data.model.response

data class BankAccount(
    val id: Int?,
    val accountNumber: String?,
    val corrAccountNumber: String?,
    val bankName: String?,
    val isEnable: Boolean
)
