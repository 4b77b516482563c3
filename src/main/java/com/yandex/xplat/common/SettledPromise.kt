/*
 * A promise that is created already settled. The secondary constructors wrap a value or a YSError
 * in the matching PromiseResult.
 */
package com.yandex.xplat.common

internal class SettledPromise<V> constructor(executorService: TaggedExecutorService, result: PromiseResult<V>): AbstractPromise<V>(executorService) {
    init {
        settled.set(result)
    }

    constructor(executorService: TaggedExecutorService, value: V): this(executorService, PromiseResult.Value(value))
    constructor(executorService: TaggedExecutorService, error: YSError): this(executorService, PromiseResult.Error(error))
}
