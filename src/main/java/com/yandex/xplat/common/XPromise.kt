/*
 * Defines an abstract promise API. then and flatThen turn a success value into a plain or promised
 * result, and the both variants also map a YSError. catch_ and flatCatch recover errors into the
 * same type, while failed only observes them.
 */
package com.yandex.xplat.common

abstract class XPromise<T> {
    abstract fun <R> then(onSuccess: (T) -> R): XPromise<R>

    abstract fun <R> flatThen(onSuccess: (T) -> XPromise<R>): XPromise<R>

    abstract fun <R> both(onSuccess: (T) -> R, onError: (YSError) -> R): XPromise<R>

    abstract fun <R> flatBoth(onSuccess: (T) -> XPromise<R>, onError: (YSError) -> XPromise<R>): XPromise<R>

    abstract fun failed(onError: (YSError) -> Unit)

    abstract fun catch_(onError: (YSError) -> T): XPromise<T>

    abstract fun flatCatch(onError: (YSError) -> XPromise<T>): XPromise<T>

    abstract fun finally_(onFinally: () -> Unit): XPromise<T>
}
