/*
 * Entry points for polling a task that returns a promise; both hand off to PollingFunctor and use
 * indefinite options unless others are given.
 */
package com.yandex.xplat.common

internal fun <T> startPolling(
    taskFn: () -> XPromise<T>,
    checkResult: (Result<T>) -> Result<PollingStep>,
    options: PollingOptions = PollingOptions.indefinite()
): XPromise<T> {
    return PollingFunctor<T>(taskFn, checkResult, options).poll()
}

fun <T> startSuccessResultPolling(
        taskFn: () -> XPromise<T>,
        checkResult: (T) -> Result<PollingStep>,
        options: PollingOptions = PollingOptions.indefinite()
): XPromise<T> {
    // An error result is passed on unchanged, so checkResult only ever sees successful values.
    val wrapped = { value: Result<T> ->
        value.flatMap { return@flatMap checkResult(it) }
    }

    return startPolling(taskFn, wrapped, options)
}
