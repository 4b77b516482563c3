package com.yandex.xplat.common

actual val NetworkMethod.method: String
    get() = when (this) {
        NetworkMethod.get -> "GET"
        NetworkMethod.post -> "POST"
    }

/**
 * Booleans become yes or no, null becomes the text null, other types give null.
 */
actual fun stringifyQueryParam(value: Any?): String? {
    return when {
        value is Number -> value.toString()
        value is String -> value
        value == true -> "yes"
        value == false -> "no"
        value == null -> "null"
        else -> null
    }
}
