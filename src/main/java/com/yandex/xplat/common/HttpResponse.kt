/*
 * Holds an HTTP response's status code, header map and body bytes in read-only fields.
 */
package com.yandex.xplat.common

open class HttpResponse(
    val code: Int,
    val headers: Map<String, String>,
    val body: ArrayBuffer
)
