package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem

/** How a network service reads the errors of its backend. */
interface NetworkServiceErrorProcessor {
    fun extractError(errorBody: JSONItem): NetworkServiceError?
    fun wrapError(error: NetworkServiceError): NetworkServiceError
    fun validateResponse(body: JSONItem): NetworkServiceError?
}

/** The mobile backend's own error answer. */
internal class MobileBackendApiError(val response: MobileBackendErrorResponse) : NetworkServiceError(
    ExternalErrorKind.network,
    ExternalErrorTrigger.mobile_backend,
    response.code,
    "Mobile backend error: ${response.status} ${response.code}: ${response.message}",
)

enum class ClientPlatform { android }

enum class CardBindingServiceErrorCode { emptyOAuthToken, cancelled, undefinedStatus, challengeInvalidRedirectUrl, challengeHandlingError }
