/*
 * Response payload holding one non-null card number string.
 */
package ru.obvera.payment_api.data.model.response

data class CheckCardSumData(
    val cardNumber: String
)
