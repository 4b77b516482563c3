/*
 * Free functions over JSONItem: kind names, numeric conversions, conversion to plain values, debug
 * text, and a decoding helper that turns exceptions into error Results.
 * JSONItemGetDebugDescription wraps the text from JSONItemGetValueDebugDescription, which calls
 * back into JSONItemGetDebugDescription for each child, so every nested item gets its own
 * kind/value wrapper.
 */
package com.yandex.xplat.common

/**
 * These names appear in JSONParsingError messages and debug descriptions.
 */
fun JSONItemKindToString(kind: JSONItemKind): String {
    return when (kind) {
        JSONItemKind.integer -> "integer"
        JSONItemKind.double -> "double"
        JSONItemKind.string -> "string"
        JSONItemKind.boolean -> "boolean"
        JSONItemKind.nullItem -> "nullItem"
        JSONItemKind.map -> "map"
        JSONItemKind.array -> "array"
    }
}

/**
 * Only integer, double and string kinds are converted, through their helpers; boolean, null, map
 * and array always yield null, so true does not become 1.
 */
fun JSONItemToInt32(item: JSONItem): Int? {
    return when (item.kind) {
        JSONItemKind.integer -> (item as IntegerJSONItem).asInt32()
        JSONItemKind.double -> doubleToInt32((item as DoubleJSONItem).value)
        JSONItemKind.string -> stringToInt32((item as StringJSONItem).value)
        JSONItemKind.boolean, JSONItemKind.nullItem, JSONItemKind.map, JSONItemKind.array -> null
    }
}

fun JSONItemToInt64(item: JSONItem): Long? {
    return when (item.kind) {
        JSONItemKind.integer -> (item as IntegerJSONItem).asInt64()
        JSONItemKind.double -> doubleToInt64((item as DoubleJSONItem).value)
        JSONItemKind.string -> stringToInt64((item as StringJSONItem).value)
        JSONItemKind.boolean, JSONItemKind.nullItem, JSONItemKind.map, JSONItemKind.array -> null
    }
}

/**
 * Integers are read as Int64 before widening to Double, whatever width they were stored with.
 */
fun JSONItemToDouble(item: JSONItem): Double? {
    return when (item.kind) {
        JSONItemKind.integer -> int64ToDouble((item as IntegerJSONItem).asInt64())
        JSONItemKind.double -> (item as DoubleJSONItem).value
        JSONItemKind.string -> stringToDouble((item as StringJSONItem).value)
        JSONItemKind.boolean, JSONItemKind.nullItem, JSONItemKind.map, JSONItemKind.array -> null
    }
}

fun JSONItemGetValue(item: JSONItem): Any? {
    when (item.kind) {
        JSONItemKind.integer -> {
            val integerJSONItem = item as IntegerJSONItem
            // Keeps the stored width: a 64-bit item yields Long and any other yields Int, unlike
            // JSONItemSupport.from, which always yields Long.
            return if (integerJSONItem.isInt64) integerJSONItem.asInt64() else integerJSONItem.asInt32()
        }
        JSONItemKind.double -> return (item as DoubleJSONItem).value
        JSONItemKind.string -> return (item as StringJSONItem).value
        JSONItemKind.boolean -> return (item as BooleanJSONItem).value
        JSONItemKind.nullItem -> return null
        JSONItemKind.map -> {
            val mapResult = mutableMapOf<String, Any>()
            // Entries whose value converts to null are left out
            (item as MapJSONItem).asMap().__forEach { v, k ->
                run {
                    val jsonItem = JSONItemGetValue(v)
                    if (jsonItem != null) {
                        mapResult.set(k, jsonItem)
                    }
                }
            }
            return mapResult
        }
        JSONItemKind.array -> {
            // Array elements that convert to null stay in the list, so its length always equals
            // the source length, unlike maps.
            return (item as ArrayJSONItem).asArray().map { element ->
                run {
                    val jsonItem = JSONItemGetValue(element)
                    return@map jsonItem
                }
            }
        }
    }
}

fun JSONItemGetValueDebugDescription(item: JSONItem): String {
    when (item.kind) {
        // Integers are always printed through their Int64 value.
        JSONItemKind.integer -> return int64ToString((item as IntegerJSONItem).asInt64())
        JSONItemKind.double -> return doubleToString((item as DoubleJSONItem).value)
        JSONItemKind.string -> return (item as StringJSONItem).value.quote()
        JSONItemKind.boolean -> return if ((item as BooleanJSONItem).value) "true" else "false"
        JSONItemKind.nullItem -> return "null"
        JSONItemKind.map -> {
            val kv = ArrayList<String>()
            (item as MapJSONItem).asMap().__forEach { value, key ->
                run {
                    // Each child is described in full, so {"a": 1} prints as {"a": <JSONItem kind:
                    // integer, value: 1>}.
                    kv.add("\"$key\": ${JSONItemGetDebugDescription(value)}")
                }
            }
            return "{" + kv.join(", ") + "}"
        }
        JSONItemKind.array -> {
            return "[" + (item as ArrayJSONItem).asArray().map { element -> JSONItemGetDebugDescription(element) }.join(", ") + "]"
        }
    }

}

fun JSONItemGetDebugDescription(item: JSONItem): String {
    val value = JSONItemGetValueDebugDescription(item)
    // For example, a true boolean item gives <JSONItem kind: boolean, value: true>.
    return "<JSONItem kind: ${JSONItemKindToString(item.kind)}, value: $value>"
}

/**
 * Runs the materializer once on the item and wraps its return value in a success Result. Only
 * RuntimeException is caught, so other throwables propagate to the caller. A YSError is wrapped
 * through deserializationFailed, which keeps its message, and any other RuntimeException goes
 * through unknownDeserializationError, which uses its string form. Both messages describe the
 * input item.
 */
inline fun <T> decodeJSONItem(
    item: JSONItem,
    materializer: (JSONItem) -> T
): Result<T> {
    try {
        return resultValue(materializer(item))
    } catch (error: RuntimeException) {
        when (error) {
            is YSError -> {
                return resultError<T>(JSONParsingError.deserializationFailed(item, error))
            }
            else -> {
                return resultError<T>(JSONParsingError.unknownDeserializationError(item, error))
            }
        }
    }
}
