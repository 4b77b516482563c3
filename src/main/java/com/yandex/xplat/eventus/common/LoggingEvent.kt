/*
 * Converts an eventus event into a logging event by copying its attributes, stamping them with the
 * registry's clock time and version, and prefixing the name.
 */
package com.yandex.xplat.eventus.common

import com.yandex.xplat.common.set

open class LoggingEvent(val name: String,
                   val attributes: MutableMap<String, Any>) {
    companion object {
        @JvmStatic
        fun fromEventusEvent(event: EventusEvent): LoggingEvent {
            // The copy keeps the source event's attributes untouched; timestamp and version
            // overwrite any attributes of the same name.
            val attributes = event.getAttributes().toMutableMap()

            attributes.set("timestamp", EventusRegistry.timeProvider.currentTimeMs)
            attributes.set("version", EventusRegistry.version)

            return LoggingEvent(getFormattedName(event.name), attributes)
        }

        @JvmStatic
        fun getFormattedName(eventName: String): String {
            return EventusConstants.PREFIX + eventName
        }
    }
}
