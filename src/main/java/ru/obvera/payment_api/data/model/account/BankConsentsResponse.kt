/*
 * Holds a single status string, the whole content of this response.
 */
package ru.obvera.payment_api.data.model.account

data class BankConsentsResponse(
    val status: String
)
