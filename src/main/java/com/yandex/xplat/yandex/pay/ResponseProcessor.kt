/*
 * Turns a NetworkResponse into a promise of a parsed value, rejecting at the first step that
 * fails. Both public methods hand off to extractAndValidateResponse and differ only in the
 * validator they pass. extractResponse requires a JSON object with status and code, while
 * extractUnvalidatedResponse accepts any JSON. The serializer given at construction is the only
 * state kept between calls.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.JSONSerializer
import com.yandex.xplat.common.NetworkResponse
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.XPromise
import com.yandex.xplat.common.undefinedToNull
import com.yandex.xplat.common.reject
import com.yandex.xplat.common.resolve

open class ResponseProcessor(private val serializer: JSONSerializer) {

    open fun <T> extractResponse(
            requestTag: String,
            response: NetworkResponse,
            parse: (json: JSONItem) -> Result<T>
    ): XPromise<T> {
        return extractAndValidateResponse(requestTag, response, { json -> validateResponse(json, requestTag) }, parse)
    }

    open fun <T> extractUnvalidatedResponse(
            requestTag: String,
            response: NetworkResponse,
            parse: (json: JSONItem) -> Result<T>
    ): XPromise<T> {
        return extractAndValidateResponse(requestTag, response, { _ -> null }, parse)
    }

    /**
     * Returns null when the JSON passes and an error message when it fails. For example,
     * {"status":"ok","code":0} passes, while {"status":"ok"} or a JSON array fails.
     */
    private fun validateResponse(json: JSONItem, requestTag: String): String? {
        val map = json.castAsMapJSONItem()
        if (map == null) {
            return "Map expected as response of request $requestTag"
        }
        val status = map.getString("status")
        val code = map.getInt32("code")
        return if (status != null && code != null) {
            null
        } else {
            "Either Status or Code field is absent or of improper type in response on $requestTag"
        }
    }

    /**
     * Runs in order: read the body, deserialize it, validate it, then construct the object. Each
     * early failure rejects with its own TransportError kind: payloadError, serializationError or
     * dataFormatError. A construction failure passes the parser's own error through unchanged.
     */
    private fun <T> extractAndValidateResponse(
            requestTag: String,
            response: NetworkResponse,
            validateResponse: (json: JSONItem) -> String?,
            constructObject: (json: JSONItem) -> Result<T>
    ): XPromise<T> {
        // A missing body rejects as payloadError before any parsing is tried.
        val payload = response.body()?.string().undefinedToNull()
        if (payload == null) {
            return reject(TransportError.payloadError("No payload in response on $requestTag"))
        }
        val deserializeResult = serializer.deserialize(payload)
        if (deserializeResult.isError()) {
            return reject(TransportError.serializationError(
                    "Error deserializing response on $requestTag: ${deserializeResult.error.message}",
                    deserializeResult.error
            ))
        }
        val json = deserializeResult.getValue()
        val errorMessage = validateResponse(json)
        if (errorMessage != null) {
            return reject(TransportError.dataFormatError(errorMessage))
        }
        val constructResult = constructObject(json)
        if (constructResult.isError()) {
            return reject(constructResult.error)
        }
        // The payload is parsed before the status code is checked
        return if (response.isSuccessful()) {
            resolve(constructResult.getValue())
        } else {
            // A failed status is only reported if the body already parsed and validated. A
            // malformed error body therefore rejects with a format or parse error instead of
            // badStatusCode.
            reject(TransportError.badStatusCode("Bad status code on $requestTag: ${response.code()}"))
        }
    }
}
