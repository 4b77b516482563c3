package ru.obvera.payment_api.data.model

/** The dictionary service's answer status: its code and message. */
data class Error(
    val code: Int? = null,
    val message: String? = null
)
