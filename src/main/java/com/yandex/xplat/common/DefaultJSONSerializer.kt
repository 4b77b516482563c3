/*
 * Converts between JSONItem trees and JSON text through org.json, with plain Kotlin maps, lists
 * and scalars in between. serialize goes item to plain values to org.json objects to text.
 * deserialize goes the other way, and both return their outcome through resultify.
 */
package com.yandex.xplat.common

fun String.isObjectRepresentation() = trim().startsWith("{")

/** [JSONSerializer] over org.json. */
class DefaultJSONSerializer : JSONSerializer {
    override fun serialize(item: JSONItem): Result<String> = resultify { toJson(JSONItemSupport.from(item)).toString() }

    override fun deserialize(item: String): Result<JSONItem> =
        resultify {
            try {
                JSONItemSupport.into(fromJson(org.json.JSONTokener(item).nextValue()))
            } catch (e: org.json.JSONException) {
                // org.json parse errors are rethrown as YSError inside resultify, with a fallback
                // message when the exception has none.
                throw YSError(e.message ?: "invalid JSON")
            }
        }

    // Recursively rebuilds maps and lists as org.json objects, and Kotlin null as JSONObject.NULL.
    // Map keys are cast to String, so a non-String key throws.
    private fun toJson(value: Any?): Any = when (value) {
        null -> org.json.JSONObject.NULL
        is Map<*, *> -> org.json.JSONObject().apply { value.forEach { (k, v) -> put(k as String, toJson(v)) } }
        is List<*> -> org.json.JSONArray().apply { value.forEach { put(toJson(it)) } }
        else -> value
    }

    private fun fromJson(value: Any?): Any? = when (value) {
        org.json.JSONObject.NULL, null -> null
        is org.json.JSONObject -> value.keys().asSequence().associateWith { fromJson(value.get(it)) }
        is org.json.JSONArray -> (0 until value.length()).map { fromJson(value.get(it)) }
        is Int -> value.toLong()
        is Number -> if (value is Long) value else value.toDouble()
        else -> value
    }
}
