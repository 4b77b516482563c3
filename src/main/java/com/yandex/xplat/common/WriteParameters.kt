/*
 * Holds the write options: whether to overwrite, and the encoding, which defaults to UTF-8.
 */
package com.yandex.xplat.common

open class WriteParameters(
        val overwrite: Boolean,
        val encoding: Encoding = Encoding.Utf8
)
