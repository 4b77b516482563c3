/*
 * Collects the attribute key names used in Eventus event value maps as constants in a companion
 * object. @JvmStatic makes each one reachable from Java as a static getter on EventAttribute. The
 * strings are the literal map keys, so changing one changes what is written for every event that
 * uses it. The key strings do not follow one naming style: eventType maps to "event_type", while
 * repliesNumber keeps camelCase as "repliesNumber".
 */
package com.yandex.xplat.eventus.common

public open class EventAttribute {
    companion object {
        @JvmStatic public val eventType: String = "event_type"
        @JvmStatic public val eventSource: String = "event_source"
        @JvmStatic public val eventName: String = "event_name"
        @JvmStatic public val startEvent: String = "start_event"
        @JvmStatic public val timespan: String = "timespan"
        @JvmStatic public val order: String = "order"
        @JvmStatic public val count: String = "count"
        @JvmStatic public val repliesNumber: String = "repliesNumber"
        @JvmStatic public val repliesNumbers: String = "repliesNumbers"
        @JvmStatic public val length: String = "length"
        @JvmStatic public val uid: String = "uid"
        @JvmStatic public val mid: String = "mid"
        @JvmStatic public val mids: String = "mids"
        @JvmStatic public val fid: String = "fid"
        @JvmStatic public val tid: String = "tid"
        @JvmStatic public val storyId = "story_id"
        @JvmStatic public val blanksNumber = "blanksNumber"
        @JvmStatic public val shared = "shared"
        @JvmStatic public val service = "service"
        @JvmStatic public val source = "source"
        @JvmStatic public val field = "field"
        @JvmStatic public val status = "status"
        @JvmStatic public val switch = "switch"
        @JvmStatic public val hasPin = "hasPin"
        @JvmStatic public val fields = "fields"
        @JvmStatic public val messages = "messages"
        @JvmStatic public val debug: String = "debug"
        /**
         * Also used as the custom event type name in EventusEvent.eventCreationErrorEvent, so
         * error events carry this key both as type and as a flag.
         */
        @JvmStatic public val error = "error"
        @JvmStatic public val reason: String = "reason"
        @JvmStatic public val suggestType = "suggestType"
        @JvmStatic public val suggestValue = "suggestValue"
        @JvmStatic public val suggestPosition = "suggestPosition"
        @JvmStatic public val event = "event"
        @JvmStatic public val saveDraft = "saveDraft"
        @JvmStatic public val extension = "extension"
        @JvmStatic public val attachOpenMethod = "attachOpenMethod"

    }
}
