/*
 * Options for a read: nullable position and length, with Utf8 as the default encoding.
 */
package com.yandex.xplat.common

open class ReadParameters(
        val position: Long?,
        val length: Long?,
        val encoding: Encoding = Encoding.Utf8
)
