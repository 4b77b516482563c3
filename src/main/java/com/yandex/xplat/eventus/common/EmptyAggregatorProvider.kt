/*
 * Hands out a new pass-through aggregator per call and never signals a flush.
 */
package com.yandex.xplat.eventus.common

open class EmptyAggregatorProvider : AggregatorProvider {
    override fun updateAggregator(event: EventusEvent): Boolean {
        return false
    }

    override fun getAggregator(): Aggregator {
        return EmptyAggregator()
    }
}
