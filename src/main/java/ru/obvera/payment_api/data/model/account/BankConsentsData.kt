/*
 * Groups a user id, a bank id and an agreement body into one value.
 */
package ru.obvera.payment_api.data.model.account

data class BankConsentsData(
    val userId: String,
    val bankId: Int,
    val agreementBody: AgreementBody
)
