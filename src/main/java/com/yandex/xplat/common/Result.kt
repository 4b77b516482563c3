/*
 * Builders and the Result type. A Result counts as a value exactly when its error is null, and map
 * and flatMap pass an existing error on unchanged.
 */
package com.yandex.xplat.common

fun <T> resultValue(value: T): Result<T> {
    return Result(value, null)
}

fun <T> resultError(error: YSError): Result<T> {
    return Result(null, error)
}

fun getVoid() {
}

/**
 * A value or an error ([YSError]), as the cross-platform code returns them instead of throwing.
 */
class Result<out T>(private val valueOrNull: T?, private val errorOrNull: YSError?) {
    val isValue: Boolean @JvmName("isValueProperty") get() = errorOrNull == null
    val isError: Boolean @JvmName("isErrorProperty") get() = errorOrNull != null
    @Suppress("UNCHECKED_CAST")
    val value: T @JvmName("valueProperty") get() = valueOrNull as T
    val error: YSError get() = errorOrNull!!

    fun isValue(): Boolean = isValue
    fun isError(): Boolean = isError
    fun getValue(): T = value
    fun tryGetValue(): T = if (isError) throw error else value
    fun asNullable(): T? = if (isError) null else value

    fun <U> map(transform: (T) -> U): Result<U> = if (isError) Result(null, error) else Result(transform(value), null)
    fun <U> flatMap(transform: (T) -> Result<U>): Result<U> = if (isError) Result(null, error) else transform(value)
}
