/*
 * Runs promise factories one after another and resolves to a list of their results in input order.
 */
package com.yandex.xplat.common

fun <T> executeSequentially(promiseFactories: List<() -> XPromise<T>>): XPromise<MutableList<T>> {
    var promise: XPromise<MutableList<T>> = resolve(mutableListOf())
    for (factory in promiseFactories) {
        // Each factory is called inside flatThen, so its promise is created only after the
        // previous one succeeds. An empty factory list resolves to an empty list.
        promise = promise.flatThen { results ->
            factory().then { result ->
                results.add(result)
                results
            }
        }
    }
    return promise
}
