/*
 * Pairs a non-null AppealStatusData payload with optional ErrorData and DetailedErrorData objects.
 */
package ru.obvera.payment_api.data.model

data class AppealStatusDataResponse(
    val response: AppealStatusData,
    val error: ErrorData?,
    val detailedError: DetailedErrorData?
)
