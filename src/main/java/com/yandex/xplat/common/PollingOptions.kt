/*
 * Optional polling settings. indefinite() returns them with every field null, and startPolling
 * uses that when no options are given.
 */
package com.yandex.xplat.common

open class PollingOptions(
        val retries: Int?,
        val nextIntervalStrategy: PollingNextIntervalStrategy?,
        val timeoutMs: Long?,
        val cancellationToken: CancellationToken?
) {
    companion object {
        @JvmStatic
        fun indefinite(): PollingOptions {
            return PollingOptions(
                    retries = null,
                    nextIntervalStrategy = null,
                    timeoutMs = null,
                    cancellationToken = null
            )
        }
    }
}
