/*
 * Wraps an ExecutorService in one of three tagged kinds, each forwarding every ExecutorService
 * call to the wrapped executor through delegation.
 */
package com.yandex.xplat.common

import java.util.concurrent.ExecutorService

sealed class TaggedExecutorService(
        executorService: ExecutorService
) : ExecutorService by executorService {
    class Default(
            executorService: ExecutorService
    ): TaggedExecutorService(executorService)

    class Awaiting(executorService: ExecutorService): TaggedExecutorService(executorService)

    class Specialized(val specialty: String,
                      executorService: ExecutorService
    ): TaggedExecutorService(executorService)

    /**
     * Replaces an Awaiting executor with defaultExecutorService; Default and Specialized instances
     * are returned as they are.
     */
    fun moveFromAwaiting(): TaggedExecutorService {
        return if (this is Awaiting) {
            defaultExecutorService
        } else {
            this
        }
    }
}
