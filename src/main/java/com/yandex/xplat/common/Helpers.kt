/*
 * Returns value as a non-null T, or throws the given error when value is null.
 */
package com.yandex.xplat.common

fun <T> requireNotNull(value: T?, error: YSError): T {
    if (value == null) {
        throw error
    } else {
        return value
    }
}
