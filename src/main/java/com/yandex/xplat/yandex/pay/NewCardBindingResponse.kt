/*
 * Reads a card binding response from JSON and keeps only the id found under the "binding" map.
 * fromJsonItem does its casts and lookups inside the block it passes to decodeJSONItem, which
 * returns the Result.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.JSONItemKind
import com.yandex.xplat.common.JSONParsingError
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem
import com.yandex.xplat.common.undefinedToNull

public open class NewCardBindingResponse
constructor(
    val bindingId: String
) {
    companion object {
        @JvmStatic
        fun fromJsonItem(item: JSONItem): Result<NewCardBindingResponse> {
            return decodeJSONItem(item) { json ->
                val mapItem = json.tryCastAsMapJSONItem()
                val bindingMap = mapItem.tryGetMap("binding")
                val bindingId = tryGetString(mapItem, bindingMap, "id")

                NewCardBindingResponse(bindingId)
            }
        }

        // Reads a required string value from the map, failing with a parsing error when it is absent.
        @JvmStatic
        private fun tryGetString(item: JSONItem, map: Map<String, JSONItem>, key: String): String {
            // If the key is absent, mapTryGetFailed is raised, and it is given the outer response
            // item rather than the binding map.
            val value = undefinedToNull(map[key])
                ?: throw JSONParsingError.mapTryGetFailed(item, key, JSONItemKind.string)
            // A value that is present but not a string fails at this cast instead.
            return value.tryCastAsStringJSONItem().value
        }
    }
}
