/*
 * Wraps a JSON integer stored as a Long; isInt64 records whether it came from fromInt64 or
 * fromInt32, and asInt32 converts back through int64ToInt32.
 */
package com.yandex.xplat.common

open class IntegerJSONItem private constructor(private val value: Long, val isInt64: Boolean): JSONItem(JSONItemKind.integer) {
    companion object {
        @JvmStatic
        fun fromInt32(value: Int): IntegerJSONItem {
            return IntegerJSONItem(int32ToInt64(value), false)
        }

        @JvmStatic
        fun fromInt64(value: Long): IntegerJSONItem {
            return IntegerJSONItem(value, true)
        }
    }

    open fun asInt32(): Int {
        return int64ToInt32(value)
    }

    open fun asInt64(): Long {
        return value
    }
}
