/*
 * Holds a response's status code, headers, success flag and optional body. All are fixed at
 * construction and returned unchanged by each getter.
 */
package com.yandex.xplat.common

class DefaultNetworkResponse(
        private val code: Int,
        private val headers: Map<String, String>,
        private val isSuccessful: Boolean,
        private val body: NetworkResponseBody?
) : NetworkResponse {
    override fun code(): Int = code

    override fun headers(): Map<String, String> = headers

    override fun isSuccessful(): Boolean = isSuccessful

    override fun body(): NetworkResponseBody? = body
}
