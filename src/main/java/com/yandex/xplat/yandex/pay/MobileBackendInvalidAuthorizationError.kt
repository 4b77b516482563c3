/*
 * Builds authorization errors for the mobile backend; the base constructor gives each one the
 * authorization kind and the internal SDK trigger. The companion factories start every message
 * with a shared tag, and the two missing-field factories share one private builder that names the
 * absent field.
 */
package com.yandex.xplat.yandex.pay

public open class MobileBackendInvalidAuthorizationError(
    message: String
) : ExternalConvertibleError(
    kind = ExternalErrorKind.authorization,
    trigger = ExternalErrorTrigger.internal_sdk,
    message = message
) {
    companion object {
        private val ERROR_TAG = "Mobile backend invalid authorization error"

        @JvmStatic
        fun missingOauthError(): MobileBackendInvalidAuthorizationError =
            missingFieldError("Oauth")

        @JvmStatic
        fun missingUidError(): MobileBackendInvalidAuthorizationError =
            missingFieldError("Uid")

        @JvmStatic
        fun tokenExchangeError(reason: String): MobileBackendInvalidAuthorizationError =
            MobileBackendInvalidAuthorizationError("$ERROR_TAG: Oauth token exchange failure - \"$reason\"")

        /**
         * For fieldName "Uid" the message gives the tag, then says the "Uid" field is missing and
         * asks for both values.
         */
        @JvmStatic
        private fun missingFieldError(fieldName: String): MobileBackendInvalidAuthorizationError =
            MobileBackendInvalidAuthorizationError(
                "$ERROR_TAG: \"$fieldName\" field is missing. Please, make sure that both \"Oauth\" & \"Uid\" values are provided."
            )
    }
}
