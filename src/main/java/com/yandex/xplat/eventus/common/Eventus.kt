/*
 * Interfaces for reporting events: aggregators fold events together, reporters emit logging
 * events, and providers supply times and ids. NativeTimeProvider reads the system wall clock on
 * each access.
 */
package com.yandex.xplat.eventus.common

/** The reporting seams of [EventusEvent] and [EventusRegistry]. */
interface Aggregator {
    fun accepts(event: EventusEvent): Boolean
    fun accept(event: EventusEvent): EventusEvent?
    fun finalizeAggregation(): EventusEvent?
}

interface AggregatorProvider {
    fun getAggregator(): Aggregator
    fun updateAggregator(event: EventusEvent): Boolean
}

interface EventReporter {
    fun report(event: LoggingEvent)
}

interface TimeProvider {
    val currentTimeMs: Long
}

interface EventIdProvider {
    fun getId(): Long
}

class NativeTimeProvider : TimeProvider {
    override val currentTimeMs: Long get() = System.currentTimeMillis()
}

enum class ContactField

enum class AttachOpenMethod
