/*
 * Builds each id as the current time plus a counter that is bumped before every call, so two ids
 * taken in the same millisecond differ.
 */
package com.yandex.xplat.eventus.common

import com.yandex.xplat.common.int64

open class TimestampEventIdProvider(private val timeProvider: TimeProvider): EventIdProvider {
    private var id = int64(0)

    override fun getId(): Long {
        tick()
        return timeProvider.currentTimeMs + id
    }

    private fun tick() {
        id += int64(1)
    }
}
