/*
 * Carries a single nullable error code string, used by AppealStatusDataResponse.
 */
package ru.obvera.payment_api.data.model

data class DetailedErrorData(
    val code: String?
)
