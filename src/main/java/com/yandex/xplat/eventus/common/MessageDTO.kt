/*
 * Carries a message id, a timestamp and an optional smart-reply count. It converts to and from a
 * plain map, and to a JSON object, using the same keys; the count is stored under repliesNumber.
 */
package com.yandex.xplat.eventus.common

import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.set
import com.yandex.xplat.common.undefinedToNull

open class MessageDTO(val mid: Long, val timestamp: Long, val smartRepliesNumber: Int?) {
    companion object {
        @JvmStatic
        fun fromMap(map: Map<String, Any>): MessageDTO {
            // A missing repliesNumber becomes null, but mid and timestamp must be present as Long
            // or the casts throw.
            val smartRepliesNumber = map["repliesNumber"].undefinedToNull()
            return MessageDTO(
                mid = map["mid"] as Long,
                timestamp = map["timestamp"] as Long,
                smartRepliesNumber = smartRepliesNumber as Int?
            )
        }
    }

    open fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        map.set("mid", mid)
        map.set("timestamp", timestamp)

        // A null count leaves the key out, and fromMap then reads it back as null.
        if (smartRepliesNumber != null) {
            map.set("repliesNumber", smartRepliesNumber)
        }

        return map
    }

    open fun toJson(): MapJSONItem {
        return MapJSONItem()
            .putInt64("mid", mid)
            .putInt64("timestamp", timestamp)
            .putInt32IfPresent("repliesNumber", smartRepliesNumber)

    }
}
