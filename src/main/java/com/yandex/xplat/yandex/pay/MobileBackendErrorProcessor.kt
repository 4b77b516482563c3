/*
 * Maps mobile backend failures. A body that decodes as the backend error shape becomes a
 * MobileBackendApiError, and other errors are tagged with the mobile backend trigger. Successful
 * bodies are never rejected.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem

internal class MobileBackendErrorProcessor : NetworkServiceErrorProcessor {
    //Если result !is error, то это все-таки бэкендская ошибка, нужно ее возвращать
    override fun extractError(errorBody: JSONItem): NetworkServiceError? {
        val result = MobileBackendErrorResponse.fromJsonItem(errorBody)
        if (result.isError()) {
            // A body that does not decode as the error shape yields null, so this processor does
            // not recognise it.
            return null
        } else {
            return MobileBackendApiError(result.value)
        }
    }

    override fun wrapError(error: NetworkServiceError): NetworkServiceError {
        if (error is MobileBackendApiError) {
            return error
        } else {
            return error.errorWithTrigger(ExternalErrorTrigger.mobile_backend)
        }
    }

    override fun validateResponse(body: JSONItem): NetworkServiceError? {
        return null
    }
}
