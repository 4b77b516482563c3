/*
 * Holds one code, name and value entry, and PaymentItem looks entries up by code.
 */
package ru.obvera.payment_api.data.model.response

data class PaymentItemAttribute(
    val code: String?,
    val name: String?,
    val value: String?,
)
