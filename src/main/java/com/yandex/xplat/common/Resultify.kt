/*
 * Runs a block and captures only YSError into a Result; other exceptions propagate.
 */
package com.yandex.xplat.common

fun <T> resultify(block: () -> T): Result<T> {
    try {
        return Result(block(), null)
    } catch (e: YSError) {
        return Result(null, e)
    }
}
