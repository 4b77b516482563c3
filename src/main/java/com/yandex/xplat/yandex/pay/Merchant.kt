/*
 * Serializes a merchant's id and name into a JSON map under the keys id and name.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem

public class Merchant(val id: String, val name: String) {
    fun toMapJSONItem(): MapJSONItem {
        return MapJSONItem().putString("id", id).putString("name", name)
    }
}
