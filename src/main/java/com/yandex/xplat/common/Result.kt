package com.yandex.xplat.common

/**
 * Exactly one of value and error is set in results built here.
 */
fun <T> resultValue(value: T): Result<T> {
    return Result(value, null)
}

fun <T> resultError(error: YSError): Result<T> {
    return Result(null, error)
}

fun getVoid() {
}
