/*
 * Promise plumbing for the cross-platform code: one shared pool, helpers that make promises
 * already settled, and a promise that is settled once from any thread. Each chaining method makes
 * a new promise and settles it from a callback registered on this one, so a chain moves forward
 * link by link as each link settles.
 */
package com.yandex.xplat.common

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * One cached pool serves the whole process; resolve and reject hand it to the promises they make.
 */
val defaultExecutorService: TaggedExecutorService = TaggedExecutorService.Default(Executors.newCachedThreadPool())

fun createSingleThreadExecutor(name: String): ExecutorService = Executors.newSingleThreadExecutor { Thread(it, name) }

fun <T> resolve(value: T): XPromise<T> = SettledPromise(defaultExecutorService, value)

fun <T> reject(error: YSError): XPromise<T> = SettledPromise(defaultExecutorService, error)

/**
 * A promise settled once, from any thread; the callbacks run on the thread that settles it (or at once, when
 * it is settled already).
 */
internal open class AbstractPromise<V>(protected val executorService: TaggedExecutorService) : XPromise<V>() {
    protected val settled = AtomicReference<PromiseResult<V>?>(null)
    private val callbacks = mutableListOf<(PromiseResult<V>) -> Unit>()

    fun settle(result: PromiseResult<V>) {
        val pending = synchronized(callbacks) {
            // Only the first settle takes effect; later calls return without running any callback.
            if (!settled.compareAndSet(null, result)) return
            // The callbacks are copied and cleared while the lock is held, then run after it is
            // released.
            callbacks.toList().also { callbacks.clear() }
        }
        pending.forEach { it(result) }
    }

    private fun onSettled(callback: (PromiseResult<V>) -> Unit) {
        // The check and the add share settle's lock, so each callback is either queued before
        // settlement or run at once, and is never lost or run twice.
        val result = synchronized(callbacks) { settled.get() ?: run { callbacks.add(callback); null } }
        if (result != null) callback(result)
    }

    override fun <R> flatBoth(onSuccess: (V) -> XPromise<R>, onError: (YSError) -> XPromise<R>): XPromise<R> {
        val next = AbstractPromise<R>(executorService)
        onSettled { result ->
            val promise = try {
                when (result) {
                    is PromiseResult.Value -> onSuccess(result.value)
                    is PromiseResult.Error -> onError(result.error)
                }
            } catch (e: YSError) {
                // A handler that throws YSError rejects next instead; other throwables are not
                // caught here.
                reject(e)
            }
            // next takes the inner promise's outcome once that promise settles.
            promise.both({ next.settle(PromiseResult.Value(it)) }, { next.settle(PromiseResult.Error(it)) })
        }
        return next
    }

    override fun <R> then(onSuccess: (V) -> R): XPromise<R> = flatBoth({ resolve(onSuccess(it)) }, { reject(it) })

    override fun <R> flatThen(onSuccess: (V) -> XPromise<R>): XPromise<R> = flatBoth(onSuccess, { reject(it) })

    override fun <R> both(onSuccess: (V) -> R, onError: (YSError) -> R): XPromise<R> {
        val next = AbstractPromise<R>(executorService)
        onSettled { result ->
            next.settle(
                try {
                    PromiseResult.Value(
                        when (result) {
                            is PromiseResult.Value -> onSuccess(result.value)
                            is PromiseResult.Error -> onError(result.error)
                        }
                    )
                } catch (e: YSError) {
                    PromiseResult.Error(e)
                }
            )
        }
        return next
    }

    override fun failed(onError: (YSError) -> Unit) {
        onSettled { if (it is PromiseResult.Error) onError(it.error) }
    }

    override fun catch_(onError: (YSError) -> V): XPromise<V> = both({ it }, onError)

    override fun flatCatch(onError: (YSError) -> XPromise<V>): XPromise<V> = flatBoth({ resolve(it) }, onError)

    // onFinally runs on both paths, and then the original value or error continues.
    override fun finally_(onFinally: () -> Unit): XPromise<V> =
        flatBoth({ onFinally(); resolve(it) }, { onFinally(); reject(it) })
}
