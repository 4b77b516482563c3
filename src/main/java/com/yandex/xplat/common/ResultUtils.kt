/*
 * Result combinators: one runs factories in order and gathers their values, the other turns a
 * Result into an already-settled promise.
 */
package com.yandex.xplat.common

fun <T> resultExecuteSequentially(resultFactories: List<() -> Result<T>>): Result<List<T>> {
    val results = mutableListOf<T>()

    for (r in resultFactories) {
        val result = r()
        if (result.isValue) {
            results.add(result.value)
        } else {
            // Stops at the first error, and later factories are never called.
            return resultError(result.error)
        }
    }

    return Result(results, null)
}

fun <T> toPromise(result: Result<T>): XPromise<T> {
    return if (result.isValue) {
        resolve(result.value)
    } else {
        reject(result.error)
    }
}
