/*
 * Wraps the list of payment attributes carried inside PaymentData.
 */
package ru.obvera.payment_api.data.model.commision

data class PaymentParams(
    val attrs: List<PaymentAttrs>
)
