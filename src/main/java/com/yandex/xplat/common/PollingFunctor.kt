/*
 * Repeats an asynchronous task until a checker says it is done, with optional cancellation, retry
 * limit, timeout and delay between attempts. Each attempt's value or error is wrapped as a Result
 * for checkResult to judge. The waits between attempts are scheduled on one shared daemon thread
 * and chained through a promise.
 */
package com.yandex.xplat.common

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

enum class PollingStep { retry, done }

class CancellationToken {
    @Volatile var isCancelled: Boolean = false
        private set
    fun cancel() { isCancelled = true }
}

interface PollingNextIntervalStrategy {
    fun nextIntervalMs(attempt: Int): Long
}

class PollingFixedIntervalStrategy(private val intervalMs: Long) : PollingNextIntervalStrategy {
    override fun nextIntervalMs(attempt: Int): Long = intervalMs
}

/**
 * The thread is a daemon, so pending polls never keep the process alive.
 */
private val pollingScheduler = Executors.newSingleThreadScheduledExecutor { Thread(it, "polling").apply { isDaemon = true } }

/**
 * Runs [taskFn] until [checkResult] says done or fails, waiting the strategy's interval between attempts, within
 * the retries and the timeout of [options] and until its token is cancelled.
 */
internal class PollingFunctor<T>(
    private val taskFn: () -> XPromise<T>,
    private val checkResult: (Result<T>) -> Result<PollingStep>,
    private val options: PollingOptions
) {
    /**
     * Set when the functor is built, so the timeout counts from construction, not from the first
     * poll.
     */
    private val startMs = System.currentTimeMillis()

    fun poll(attempt: Int = 0): XPromise<T> {
        // Cancellation is checked only when an attempt starts; an attempt already running still
        // finishes.
        if (options.cancellationToken?.isCancelled == true) return reject(PollingError("Polling cancelled"))
        return taskFn().both({ resultValue(it) }, { resultError<T>(it) }).flatThen { result ->
            val step = checkResult(result)
            when {
                step.isError -> reject(step.error)
                step.value == PollingStep.done -> if (result.isError) reject(result.error) else resolve(result.value)
                // attempt counts from 0, so with retries set to 3, attempts 0, 1 and 2 run and
                // then polling rejects.
                options.retries != null && attempt + 1 >= options.retries -> reject(PollingError("Polling retries exceeded"))
                options.timeoutMs != null && System.currentTimeMillis() - startMs >= options.timeoutMs ->
                    reject(PollingError("Polling timed out"))
                else -> {
                    val wait = AbstractPromise<Unit>(defaultExecutorService)
                    pollingScheduler.schedule({ wait.settle(PromiseResult.Value(Unit)) },
                        options.nextIntervalStrategy?.nextIntervalMs(attempt) ?: 0L, TimeUnit.MILLISECONDS)
                    wait.flatThen { poll(attempt + 1) }
                }
            }
        }
    }
}
