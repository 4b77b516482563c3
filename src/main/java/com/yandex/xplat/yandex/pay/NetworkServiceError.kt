/*
 * Describes network-layer failures as externally convertible errors, with the status code stored
 * in the base code field. Each companion factory sets the network kind and the internal SDK
 * trigger and builds the message from its inputs. Only badStatusCode sets a code. errorWithTrigger
 * lets a caller rebuild the same error with a different trigger.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.JSONItemGetDebugDescription
import com.yandex.xplat.common.YSError

public open class NetworkServiceError(
    kind: ExternalErrorKind,
    trigger: ExternalErrorTrigger,
    statusCode: Int?,
    message: String
) : ExternalConvertibleError(
    kind = kind,
    trigger = trigger,
    code = statusCode,
    message = message
) {
    companion object {
        @JvmStatic
        fun transportFailure(error: YSError): NetworkServiceError =
            NetworkServiceError(
                kind = ExternalErrorKind.network,
                trigger = ExternalErrorTrigger.internal_sdk,
                statusCode = null,
                message = "Transport failure: ${error.message}"
            )

        /**
         * The code goes both into the code field and into the text; for 404 and "Not found" the
         * message reads "Bad status code: 404: Not found".
         */
        @JvmStatic
        fun badStatusCode(statusCode: Int, message: String): NetworkServiceError =
            NetworkServiceError(
                kind = ExternalErrorKind.network,
                trigger = ExternalErrorTrigger.internal_sdk,
                statusCode = statusCode,
                message = "Bad status code: $statusCode: $message"
            )

        @JvmStatic
        fun noResponseBody(): NetworkServiceError =
            NetworkServiceError(
                kind = ExternalErrorKind.network,
                trigger = ExternalErrorTrigger.internal_sdk,
                statusCode = null,
                message = "No payload in network response"
            )

        @JvmStatic
        fun unableToDeserialize(error: YSError): NetworkServiceError =
            NetworkServiceError(
                kind = ExternalErrorKind.network,
                trigger = ExternalErrorTrigger.internal_sdk,
                statusCode = null,
                message = "Unable to deserialize JSON object: ${error.message}"
            )

        /**
         * The message puts a debug description of the item that failed next to the cause's
         * message.
         */
        @JvmStatic
        fun unableToParse(item: JSONItem, error: YSError): NetworkServiceError =
            NetworkServiceError(
                kind = ExternalErrorKind.network,
                trigger = ExternalErrorTrigger.internal_sdk,
                statusCode = null,
                message = "Unable to parse JSON object: ${JSONItemGetDebugDescription(item)}, error: ${error.message}"
            )
    }

    /**
     * Copies the kind, code and message from this instance, so only the trigger differs; it
     * returns a new object and leaves this one unchanged.
     */
    open fun errorWithTrigger(trigger: ExternalErrorTrigger): NetworkServiceError {
        return NetworkServiceError(kind, trigger, code, message)
    }
}
