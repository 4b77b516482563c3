/*
 * Pairs a named list of bills with the server result and a document.
 */
package ru.obvera.payment_api.data.model.response

data class PayGroup(
    val result: ResultData,
    val document: Document,
    val name: String,
    val bills: List<PayBill>
)
