/*
 * Keeps the raw response bytes and decodes them with the given charset on every string() call.
 */
package com.yandex.xplat.common

import java.nio.charset.Charset

class DefaultNetworkResponseBody(
        private val charset: Charset,
        private val bytes: ArrayBuffer
) : NetworkResponseBody {
    override fun string(): String = String(bytes.getByteArray(), charset)

    override fun bytes(): ArrayBuffer = bytes
}
