/*
 * Holds a nullable timeout and a required interval, both in milliseconds, plus a factory for the
 * default settings.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.int64

open class CheckPaymentPollingConfig(
        val timeoutMs: Long?,
        val intervalMs: Long
) {

    companion object {
        @JvmStatic
        fun defaultConfig(): CheckPaymentPollingConfig {
            // The default leaves the timeout null and sets the interval to 1000 ms.
            return CheckPaymentPollingConfig(null, int64(1000))
        }
    }

}
