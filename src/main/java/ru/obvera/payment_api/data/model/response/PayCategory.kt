/*
 * Pairs a category's summary result with its list of payment groups.
 */
package ru.obvera.payment_api.data.model.response

data class PayCategory(
    val result: PayCategoryResultData,
    val groups: List<PayGroup>
)
