/*
 * Converts between plain Kotlin values and JSONItem trees in both directions, recursing into lists
 * and maps. The into direction dispatches on the runtime type of the value, and the from direction
 * dispatches on the item's kind. Int is widened to Long, so an Int that goes in comes back out as
 * a Long. Map keys must be Strings, and any value type outside the listed ones ends in fatalError.
 */
package com.yandex.xplat.common

object JSONItemSupport {
    fun into(item: Any?): JSONItem {
        return when (item) {
            // Null is matched first and Int before Long; other numeric types such as Float, Short
            // or Byte match no branch and reach the fatalError branch.
            null -> into()
            is Int -> into(item.toLong())
            is Long -> into(item)
            is Double -> into(item)
            is String -> into(item)
            is Boolean -> into(item)
            is List<*> -> into(item)
            is Map<*, *> -> into(item)
            else -> fatalError("Unknown type of JSON value: $item")
        }
    }

    private fun into(map: Map<*, *>): MapJSONItem {
        val jsonItem = MapJSONItem()
        for ((key, value) in map) {
            // A key that is not a String throws ClassCastException here, stopping the whole
            // conversion.
            jsonItem.put(key as String, into(value))
        }
        return jsonItem
    }

    private fun into(array: List<*>): ArrayJSONItem {
        val jsonItem = ArrayJSONItem()
        for (value in array) {
            // List order is kept, and null elements become NullJSONItem entries rather than being
            // skipped.
            jsonItem.add(into(value))
        }
        return jsonItem
    }

    private fun into(`val`: Long): IntegerJSONItem {
        return IntegerJSONItem.fromInt64(`val`)
    }

    private fun into(`val`: Double): DoubleJSONItem {
        return DoubleJSONItem(`val`)
    }

    private fun into(`val`: String): StringJSONItem {
        return StringJSONItem(`val`)
    }

    private fun into(`val`: Boolean): BooleanJSONItem {
        return BooleanJSONItem(`val`)
    }

    private fun into(): NullJSONItem {
        return NullJSONItem()
    }

    /**
     * Every kind is handled, so the result is Long, Double, String, Boolean, null, List or Map;
     * integers always come back as Long from asInt64, whatever width they were stored with.
     */
    fun from(item: JSONItem): Any? {
        return when (item.kind) {
            JSONItemKind.integer -> from(item as IntegerJSONItem)
            JSONItemKind.double -> from(item as DoubleJSONItem)
            JSONItemKind.string -> from(item as StringJSONItem)
            JSONItemKind.boolean -> from(item as BooleanJSONItem)
            JSONItemKind.nullItem -> from()
            JSONItemKind.array -> from(item as ArrayJSONItem)
            JSONItemKind.map -> from(item as MapJSONItem)
        }
    }

    private fun from(item: IntegerJSONItem): Long {
        return item.asInt64()
    }

    private fun from(item: DoubleJSONItem): Double {
        return item.value
    }

    private fun from(item: StringJSONItem): String {
        return item.value
    }

    private fun from(item: BooleanJSONItem): Boolean {
        return item.value
    }

    private fun from(item: MapJSONItem): Map<String, Any?> {
        // LinkedHashMap keeps the iteration order of asMap, and entries whose value is a null item
        // are kept with a null value.
        val map = LinkedHashMap<String, Any?>()
        for ((key, value) in item.asMap()) {
            map[key] = from(value)
        }
        return map
    }

    private fun from(item: ArrayJSONItem): List<Any?> {
        val array = ArrayList<Any?>()
        for (value in item.asArray()) {
            array.add(from(value))
        }
        return array
    }

    /**
     * Returns Nothing? so that the null branch still fits the Any? result of the dispatching when.
     */
    private fun from(): Nothing? {
        return null
    }
}
