/*
 * Carries only the appealBefore string, which may be null.
 */
package ru.obvera.payment_api.data.model

data class AppealStatusData(
    val appealBefore: String?
)
