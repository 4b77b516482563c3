package ru.obvera.payment_api.data.model.history

/**
 * Способ оплаты в истории платежей.
 */
data class PayDetailsMethod(val code: String? = null, val name: String? = null)
