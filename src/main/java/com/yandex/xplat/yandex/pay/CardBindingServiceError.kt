/*
 * Builds the binding service's errors. Each factory pairs a fixed or response-based message with a
 * CardBindingServiceErrorCode, so callers can branch on the code instead of the text.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.YSError

internal class CardBindingServiceError (message: String, val code: CardBindingServiceErrorCode): YSError(message) {

    companion object {
        @JvmStatic
        fun emptyOAuthToken() = CardBindingServiceError(
                message = "Unable to bind a new card: OAuth token is empty.",
                code = CardBindingServiceErrorCode.emptyOAuthToken)

        @JvmStatic
        fun cancelled() = CardBindingServiceError(message = "Card binding operation cancelled",
                code = CardBindingServiceErrorCode.cancelled)

        @JvmStatic
        fun undefinedStatus(response: CheckBindingPaymentResponse) = CardBindingServiceError(
                message = "Undefined binding payment status: ${responseDescription(response)}",
                code = CardBindingServiceErrorCode.undefinedStatus)

        @JvmStatic
        fun challengeInvalidRedirectUrl(response: CheckBindingPaymentResponse) = CardBindingServiceError(
                message = "Invalid redirectUrl \"${response.redirectUrl}\" in response: ${responseDescription(response)}",
                code = CardBindingServiceErrorCode.challengeInvalidRedirectUrl
        )

        @JvmStatic
        fun challengeHandlingError(response: CheckBindingPaymentResponse, error: Any) : CardBindingServiceError {
            // Uses the YSError message when there is one and otherwise the value's toString, so
            // any rejected value can be described.
            val errorDescription = (error as? YSError)?.message ?: error.toString()
            return CardBindingServiceError(
                    message = "Failed to handle 3ds challenge for response: ${responseDescription(response)}, error: \"$errorDescription\"",
                    code = CardBindingServiceErrorCode.challengeHandlingError
            )
        }

        @JvmStatic
        private fun responseDescription(response: DiehardResponse) = "<DiehardResponse: status - ${response.status}, desc - ${response.statusDescription?:"null"}>"
    }
}
