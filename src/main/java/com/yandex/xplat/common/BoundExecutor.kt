/*
 * Wraps a TaggedExecutorService and forwards every ExecutorService call to it unchanged. The two
 * nested subclasses only label the role of an executor as operations or results, so signatures can
 * require one kind or the other. The companion factory builds an operations executor backed by its
 * own single-thread executor.
 */
package com.yandex.xplat.common

import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * The private constructor limits subclasses to the nested classes.
 */
abstract class BoundExecutor private constructor(val executor: TaggedExecutorService) : ExecutorService {
    class OperationsExecutor(executor: TaggedExecutorService)
        : BoundExecutor(executor)

    /**
     * Without an argument, it wraps the shared defaultExecutorService.
     */
    class ResultsExecutor(executor: TaggedExecutorService = defaultExecutorService)
        : BoundExecutor(executor)


    public companion object {
        fun operationsExecutor(name: String): OperationsExecutor {
            // For the name "sync", the thread executor gets the label "com.yandex.infra.sync" and
            // the tag gets "sync".
            return OperationsExecutor(TaggedExecutorService.Specialized(name, createSingleThreadExecutor("com.yandex.infra.$name")))
        }
    }

    override fun awaitTermination(timeout: Long, unit: TimeUnit?): Boolean {
        return executor.awaitTermination(timeout, unit)
    }

    override fun execute(command: Runnable) {
        executor.execute(command)
    }

    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>): MutableList<Future<T>> {
        return executor.invokeAll(tasks)
    }

    override fun <T : Any?> invokeAll(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit): MutableList<Future<T>> {
        return executor.invokeAll(tasks, timeout, unit)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>): T {
        return executor.invokeAny(tasks)
    }

    override fun <T : Any?> invokeAny(tasks: MutableCollection<out Callable<T>>, timeout: Long, unit: TimeUnit): T {
        return executor.invokeAny(tasks, timeout, unit)
    }

    override fun isShutdown(): Boolean {
        return executor.isShutdown
    }

    override fun isTerminated(): Boolean {
        return executor.isTerminated
    }

    /**
     * Shutdown reaches the wrapped service, which for a default ResultsExecutor is shared with
     * other users.
     */
    override fun shutdown() {
        executor.shutdown()
    }

    override fun shutdownNow(): MutableList<Runnable> {
        return executor.shutdownNow()
    }

    override fun <T : Any?> submit(task: Callable<T>): Future<T> {
        return executor.submit(task)
    }

    override fun submit(task: Runnable?): Future<*> {
        return executor.submit(task)
    }

    override fun <T : Any?> submit(task: Runnable?, result: T): Future<T> {
        return executor.submit(task, result)
    }
}
