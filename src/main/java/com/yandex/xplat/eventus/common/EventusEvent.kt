/*
 * Represents a named analytics event whose attributes are a JSON value map built once from a
 * ValueMapBuilder after the name is set on it. Client events get a fresh id from the registry's id
 * provider. success and failure derive follow-up events that copy every attribute, record the
 * original id as the origin id and add a suffix to the name. Reporting sends each event through
 * the registry's current aggregator, which may first be finalized and replaced, and passes
 * whatever the aggregator emits to a reporter. traceExecution reports the start event, then a
 * success or failure event carrying the elapsed time.
 */
package com.yandex.xplat.eventus.common

import com.yandex.xplat.common.IntegerJSONItem
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.JSONItemGetValue
import com.yandex.xplat.common.JSONItemKind
import com.yandex.xplat.common.XPromise
import com.yandex.xplat.common.__forEach
import com.yandex.xplat.common.set
import com.yandex.xplat.common.undefinedToNull

public open class EventusEvent private constructor(
    public val name: String,
    builder: ValueMapBuilder
) {
    /**
     * Filled once in init from the builder after setEventName(name); nothing reassigns it
     * afterwards.
     */
    private val value: Map<String, JSONItem>

    init {
        value = builder.setEventName(name).build()
    }

    public companion object {
        @JvmStatic
        public fun fromMap(name: String, attributes: Map<String, JSONItem> = mutableMapOf()): EventusEvent {
            return EventusEvent(name, ValueMapBuilder.__parse(attributes))
        }

        @JvmStatic
        public fun newClientEvent(name: String, builder: ValueMapBuilder = ValueMapBuilder.userEvent()): EventusEvent {
            builder.addEventusId(EventusRegistry.eventIdProvider.getId())
            builder.setEventName(name)
            return EventusEvent(name, builder)
        }

        @JvmStatic
        public fun eventCreationErrorEvent(event: String, reason: String): EventusEvent {
            return EventusEvent(
                EventusConstants.ERROR,
                ValueMapBuilder.customEvent(EventAttribute.error)
                    .addError()
                    .addReason(reason)
                    .addEvent(event)
            )
        }

        @JvmStatic
        private fun reportIfPresent(reporter: EventReporter, event: EventusEvent?) {
            if (event != null) {
                reporter.report(LoggingEvent.fromEventusEvent(event))
            }
        }
    }

    /**
     * Entries whose JSONItemGetValue is null are skipped, so those keys are absent from the
     * returned map.
     */
    public open fun getAttributes(): Map<String, Any> {
        val res = mutableMapOf<String, Any>()
        value.__forEach { v, k ->
            val itemValue = JSONItemGetValue(v)
            if (itemValue != null) {
                res.set(k, itemValue)
            }
        }
        return res
    }

    /**
     * Returns null both for a missing key and for a non-integer item, so callers cannot tell these
     * two cases apart.
     */
    public open fun getInt64(attribute: String): Long? {
        val item = value[attribute].undefinedToNull()
        if (item == null) {
            return null
        }
        if (item.kind != JSONItemKind.integer) {
            return null
        }
        return (item as IntegerJSONItem).asInt64()
    }

    public open fun getInt32(attribute: String): Int? {
        val item = value[attribute].undefinedToNull()
        if (item == null) {
            return null
        }
        if (item.kind != JSONItemKind.integer) {
            return null
        }
        return (item as IntegerJSONItem).asInt32()
    }

    /**
     * The aggregator is fetched before updateAggregator runs. When the provider signals a switch,
     * the old aggregator is finalized and its pending event is reported before this event goes to
     * the replacement. With EmptyAggregatorProvider nothing is finalized and accept returns the
     * event itself, so it is reported unchanged.
     */
    public open fun reportVia(reporter: EventReporter) {
        var aggregator = EventusRegistry.aggregatorProvider().getAggregator()
        if (EventusRegistry.aggregatorProvider().updateAggregator(this)) {
            reportIfPresent(reporter, aggregator.finalizeAggregation())
            aggregator = EventusRegistry.aggregatorProvider().getAggregator()
        }
        reportIfPresent(reporter, aggregator.accept(this))
    }

    public open fun report() {
        reportVia(EventusRegistry.eventReporter())
    }

    public open fun success(moreValues: ValueMapBuilder? = null): EventusEvent {
        val eventName = name + EventusConstants.SUCCESS_SUFFIX
        val originId = getInt64(EventusConstants.EVENTUS_ID)
        if (originId == null) {
            return eventCreationErrorEvent(eventName, "Origin eventus id was not found")
        }
        // Copies all attributes, including the old eventus_id; newClientEvent then adds a fresh id
        // for the follow-up event.
        var builder = ValueMapBuilder.__parse(value).addOriginEventusId(originId)
        builder = moreValues?.let { builder.__plus(it) } ?: builder
        return newClientEvent(eventName, builder)
    }

    public open fun failure(reason: String? = null, moreValues: ValueMapBuilder? = null): EventusEvent {
        val eventName = name + EventusConstants.FAILURE_SUFFIX
        val originId = getInt64(EventusConstants.EVENTUS_ID)
        if (originId == null) {
            return eventCreationErrorEvent(eventName, "Origin eventus id was not found")
        }
        var builder = ValueMapBuilder.__parse(value).addOriginEventusId(originId).addError().addReason(reason)
        builder = moreValues?.let { builder.__plus(it) } ?: builder
        return newClientEvent(eventName, builder)
    }

    /**
     * The start time is taken before the start event is reported, so the timespan runs from then
     * until the promise settles. For example, a start at 1000 ms and a resolve at 1250 ms give a
     * timespan of 250. The caller gets back the original promise, not the chained one.
     */
    public open fun <T> traceExecution(promise: XPromise<T>): XPromise<T> {
        val currentTimeMs = EventusRegistry.timeProvider.currentTimeMs
        val getTimespanParams = {
            val timespan = EventusRegistry.timeProvider.currentTimeMs - currentTimeMs
            ValueMapBuilder.__parse(mutableMapOf<String, JSONItem>()).addTimespan(timespan)
        }
        report()
        promise
            .then { success(getTimespanParams()).report(); Unit }
            .catch_ { failure(it.message, getTimespanParams()).report(); Unit }
        return promise
    }
}
