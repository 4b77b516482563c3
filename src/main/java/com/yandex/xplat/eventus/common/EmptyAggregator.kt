package com.yandex.xplat.eventus.common

open class EmptyAggregator : Aggregator {
    override fun accepts(event: EventusEvent): Boolean {
        // It does not matter what it returns as it does not do anything with events anyway
        return true
    }

    /**
     * Passes every event straight through, so it is reported at once.
     */
    override fun accept(event: EventusEvent): EventusEvent? {
        return event
    }

    override fun finalizeAggregation(): EventusEvent? {
        return null
    }
}
