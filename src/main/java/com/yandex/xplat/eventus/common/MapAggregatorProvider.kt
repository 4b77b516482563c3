/*
 * Picks an aggregator per event name from a fixed map, and keeps the current one while it still
 * accepts incoming events.
 */
package com.yandex.xplat.eventus.common

import com.yandex.xplat.common.undefinedToNull

open class MapAggregatorProvider(private var aggregators: Map<String, Aggregator>): AggregatorProvider {
    var currentAggregator: Aggregator? = null

    override fun getAggregator(): Aggregator {
        return currentAggregator ?: EmptyAggregator()
    }

    /**
     * Returns true when the current aggregator is replaced; an unmapped name sets it to null, so
     * getAggregator falls back to a new EmptyAggregator.
     */
    override fun updateAggregator(event: EventusEvent): Boolean {
        if (currentAggregator?.accepts(event) == true) {
            return false
        }

        currentAggregator = aggregators[event.name].undefinedToNull()
        return true
    }
}
