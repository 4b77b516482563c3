/*
 * Event reporter that discards every logging event it is given.
 */
package com.yandex.xplat.eventus.common

open class EmptyEventReporter : EventReporter {

    override fun report(event: LoggingEvent) {
    }
}
