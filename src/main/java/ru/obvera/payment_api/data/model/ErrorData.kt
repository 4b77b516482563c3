/*
 * Carries an optional integer error code, which may be null.
 */
package ru.obvera.payment_api.data.model

data class ErrorData(
    val code: Int?,
)
