/*
 * Carries two required agreement text strings as a plain data class.
 */
package ru.obvera.payment_api.data.model.account

data class AgreementBody (
    val agreementText: String,
    val agreementText2: String
)
