/*
 * An optional amount and total for a category; both default to null.
 */
package ru.obvera.payment_api.data.model.response

data class PayCategoryResultData(
    val amount: Double? = null,
    val total: Int? = null,
)
