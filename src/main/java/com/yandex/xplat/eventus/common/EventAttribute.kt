package com.yandex.xplat.eventus.common

/**
 * Attribute keys used in event value maps. Changing a string changes the key the attribute is
 * stored and reported under. The mixed snake_case and camelCase spellings are part of those keys.
 */
public open class EventAttribute {
    companion object {
        @JvmStatic public val EventType: String = "event_type"
        @JvmStatic public val EventSource: String = "event_source"
        @JvmStatic public val EventName: String = "event_name"
        @JvmStatic public val StartEvent: String = "start_event"
        @JvmStatic public val Timespan: String = "timespan"
        @JvmStatic public val Order: String = "order"
        @JvmStatic public val Count: String = "count"
        @JvmStatic public val RepliesNumber: String = "repliesNumber"
        @JvmStatic public val RepliesNumbers: String = "repliesNumbers"
        @JvmStatic public val Length: String = "length"
        @JvmStatic public val Uid: String = "uid"
        @JvmStatic public val Mid: String = "mid"
        @JvmStatic public val Mids: String = "mids"
        @JvmStatic public val Fid: String = "fid"
        @JvmStatic public val Tid: String = "tid"
        /**
         * Types from here on are inferred as String, the same as the explicitly typed entries
         * above.
         */
        @JvmStatic public val StoryId = "story_id"
        @JvmStatic public val BlanksNumber = "blanksNumber"
        @JvmStatic public val Shared = "shared"
        @JvmStatic public val Service = "service"
        @JvmStatic public val Source = "source"
        @JvmStatic public val Field = "field"
        @JvmStatic public val Status = "status"
        @JvmStatic public val Switch = "switch"
        @JvmStatic public val HasPin = "hasPin"
        @JvmStatic public val Fields = "fields"
        @JvmStatic public val Messages = "messages"
        @JvmStatic public val Debug: String = "debug"
        @JvmStatic public val Error = "error"
        @JvmStatic public val Reason: String = "reason"
        @JvmStatic public val SuggestType = "suggestType"
        @JvmStatic public val SuggestValue = "suggestValue"
        @JvmStatic public val SuggestPosition = "suggestPosition"
        @JvmStatic public val Event = "event"
        @JvmStatic public val SaveDraft = "saveDraft"
        @JvmStatic public val Extension = "extension"
        @JvmStatic public val AttachOpenMethod = "attachOpenMethod"

    }
}
