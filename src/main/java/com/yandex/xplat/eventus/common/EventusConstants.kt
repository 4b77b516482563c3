/*
 * Shared Eventus strings: the error event name, a prefix, the suffixes added to names of success
 * and failure follow-ups, and id attribute keys.
 */
package com.yandex.xplat.eventus.common

public open class EventusConstants {
    companion object {
        @JvmStatic public val ERROR: String = "ERROR"
        @JvmStatic public val PREFIX: String = "EVENTUS_"
        @JvmStatic public val SUCCESS_SUFFIX: String = "_success"
        @JvmStatic public val FAILURE_SUFFIX: String = "_failure"
        @JvmStatic public val EVENTUS_ID: String = "eventus_id"
        @JvmStatic public val ORIGIN_EVENTUS_ID: String = "origin_eventus_id"
    }
}
