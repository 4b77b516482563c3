/*
 * Holds the URL and parameter list returned when adding a bank card.
 */
package ru.obvera.payment_api.data.model.response

data class AddBankCardData(
    val url: String?,
    val params: List<Param>?
)
