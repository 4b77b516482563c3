/*
 * Holds process-wide defaults in a companion object: a version number, a clock, an id source, and
 * an event reporter and aggregator provider read through getters and replaced through setters. The
 * init block installs empty implementations, so every getter returns a usable object before any
 * setter runs.
 */
package com.yandex.xplat.eventus.common

open class EventusRegistry {
    companion object {
        @JvmStatic var version = 1

        @JvmStatic var timeProvider: TimeProvider
        @JvmStatic var eventIdProvider: EventIdProvider

        private var eventReporterInstance: EventReporter
        private var aggregatorProviderInstance: AggregatorProvider

        @JvmStatic fun aggregatorProvider(): AggregatorProvider = aggregatorProviderInstance
        @JvmStatic fun eventReporter(): EventReporter = eventReporterInstance

        @JvmStatic fun setAggregatorProvider(provider: AggregatorProvider) {
            aggregatorProviderInstance = provider
        }

        @JvmStatic fun setEventReporter(reporter: EventReporter) {
            eventReporterInstance = reporter
        }

        init {
            timeProvider = NativeTimeProvider()
            // The id provider keeps the clock passed here, so later reassigning timeProvider does
            // not change the clock it uses.
            eventIdProvider = TimestampEventIdProvider(timeProvider)

            eventReporterInstance = EmptyEventReporter()
            aggregatorProviderInstance = EmptyAggregatorProvider()
        }
    }
}
