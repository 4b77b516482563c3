/*
 * Builds a map from picture names to URIs out of a JSON object and exposes the picture stored
 * under "original".
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.__forEach
import com.yandex.xplat.common.set
import com.yandex.xplat.common.undefinedToNull

open class CardArt(
    val pictures: Map<String, String>
) {

    /**
     * Returns null when no picture is stored under the "original" key.
     */
    open fun original(): String? {
        return pictures["original"].undefinedToNull()
    }

    companion object {
        @JvmStatic
        fun fromJSONItem(json: MapJSONItem): CardArt  {
            val pictures = mutableMapOf<String, String>()

            json.asMap().__forEach { value, key ->
                val uri = value.castAsMapJSONItem()!!.getString("uri")!!
                pictures.set(key, uri)
            }

            return CardArt(pictures)
        }
    }
}
