/*
 * Wraps a mutable list of JSON items as a node of kind array. The add methods wrap a plain value
 * in the matching item type, append it, and return the same instance, so calls can be chained.
 * Each typed getter first checks the index and then the item's kind, throwing Error on either
 * mismatch. Numeric getters delegate conversion to the JSONItemTo helpers and treat a null result
 * as a type mismatch.
 */
package com.yandex.xplat.common

open class ArrayJSONItem : JSONItem {
    private val value: MutableList<JSONItem>

    /**
     * The input is copied with toMutableList, so later changes to the caller's list do not appear
     * here, and appends here do not reach it.
     */
    constructor(value: List<JSONItem> = mutableListOf()) : super(JSONItemKind.array) {
        this.value = value.toMutableList()
    }

    /**
     * Returns the backing list itself under a read-only type, so items added later are visible
     * through a list obtained earlier.
     */
    fun asArray(): List<JSONItem> {
        return value
    }

    fun getCount(): Int {
        return value.size
    }

    /**
     * Returning this allows chaining, e.g. ArrayJSONItem().addInt32(1).addString("a") yields a
     * count of 2.
     */
    fun add(value: JSONItem): ArrayJSONItem {
        this.value.add(value)
        return this
    }

    fun addInt32(value: Int): ArrayJSONItem {
        this.value.add(IntegerJSONItem.fromInt32(value))
        return this
    }

    fun addInt64(value: Long): ArrayJSONItem {
        this.value.add(IntegerJSONItem.fromInt64(value))
        return this
    }

    fun addDouble(value: Double): ArrayJSONItem {
        this.value.add(DoubleJSONItem(value))
        return this
    }

    fun addBoolean(value: Boolean): ArrayJSONItem {
        this.value.add(BooleanJSONItem(value))
        return this
    }

    fun addString(value: String): ArrayJSONItem {
        this.value.add(StringJSONItem(value))
        return this
    }

    fun addNull(): ArrayJSONItem {
        value.add(NullJSONItem())
        return this
    }

    operator fun get(index: Int): JSONItem {
        // With a count of 3, indices 0 to 2 pass and index 3 or -1 throws Error instead of the
        // list's own exception.
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }
        return value[index]
    }

    fun getMap(index: Int): Map<String, JSONItem> {
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }

        val item = value[index]
        if (item.kind != JSONItemKind.map) {
            throw Error("Type is not ${JSONItemKind.map} at index $index. It's ${item.kind}")
        }

        // The cast relies on the kind check above matching the concrete class.
        return (item as MapJSONItem).asMap()
    }

    fun getArray(index: Int): List<JSONItem> {
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }

        val item = value[index]
        if (item.kind != JSONItemKind.array) {
            throw Error("Type is not ${JSONItemKind.array} at index $index. It's ${item.kind}")
        }

        return (item as ArrayJSONItem).asArray()
    }

    fun getInt32(index: Int): Int {
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }

        val item = value[index]

        // A null result from the converter means the item cannot be read as Int32 and leads to the
        // throw below.
        val result = JSONItemToInt32(item)
        if (result != null) {
            return result
        }

        throw Error("Type is not Int32 at index $index. It's ${item.kind}")
    }

    fun getInt64(index: Int): Long {
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }

        val item = value[index]

        val result = JSONItemToInt64(item)
        if (result != null) {
            return result
        }

        throw Error("Type is not Int64 at index $index. It's ${item.kind}")
    }

    fun getDouble(index: Int): Double {
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }

        val item = value[index]

        val result = JSONItemToDouble(item)
        if (result != null) {
            return result
        }

        throw Error("Type is not Double at index $index. It's ${item.kind}")
    }

    fun getBoolean(index: Int): Boolean {
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }

        val item = value[index]
        if (item.kind != JSONItemKind.boolean) {
            throw Error("Type is not ${JSONItemKind.boolean} at index $index. It's ${item.kind}")
        }

        return (item as BooleanJSONItem).value
    }

    fun getString(index: Int): String {
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }

        val item = value[index]
        if (item.kind != JSONItemKind.string) {
            throw Error("Type is not ${JSONItemKind.string} at index $index. It's ${item.kind}")
        }

        return (item as StringJSONItem).value
    }

    fun isNull(index: Int): Boolean {
        if (index < 0 || index >= value.size) {
            throw Error("Index is out of bounds")
        }

        // An out-of-range index throws rather than returning false.
        return value[index].kind == JSONItemKind.nullItem
    }
}
