/*
 * Passes serialize and deserialize straight to the held JSONSerializer and returns its Result
 * unchanged.
 */
package com.yandex.xplat.common

open class JSONSerializerWrapper(private val serializer: JSONSerializer) {

    open fun serialize(item: JSONItem): Result<String> {
        return serializer.serialize(item)
    }

    open fun deserializeJSONItem(contents: String): Result<JSONItem> {
        return serializer.deserialize(contents)
    }
}
