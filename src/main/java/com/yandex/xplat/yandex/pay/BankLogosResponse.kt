/*
 * Decodes a JSON object that maps bank keys to logo descriptions into a BankLogosResponse.
 * fromJSONItem walks the root map and turns each entry whose value is a map into a BankLogo
 * through extractBankLogo. That method reads the FULL and SHORT variants through
 * extractBankLogoItem, which picks out the LIGHT, DARK and MONO strings. Decoding runs inside
 * decodeJSONItem, which yields the Result.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.__forEach
import com.yandex.xplat.common.decodeJSONItem
import com.yandex.xplat.common.set
import com.yandex.xplat.common.undefinedToNull

open class BankLogosResponse(
    status: String,
    code: Int,
    val logos: Map<String, BankLogo>
) : BaseNetworkResponse(status, code) {
    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<BankLogosResponse> {
            return decodeJSONItem(json) { item ->
                val map = item.tryCastAsMapJSONItem().asMap()
                val result = mutableMapOf<String, BankLogo>()

                // Entries whose value is not a map are skipped, but every map entry yields a logo,
                // even one with no usable fields.
                map.__forEach { value, key ->
                    value.castAsMapJSONItem()?.let { item ->
                        extractBankLogo(item)?.let { logo ->
                            result.set(key, logo)
                        }

                    }
                }

                // Status and code are fixed here and are not read from the JSON.
                BankLogosResponse("success", 200, result)
            }
        }

        @JvmStatic
        private fun extractBankLogo(map: MapJSONItem): BankLogo {
            // A missing or non-map FULL or SHORT becomes a BankLogoItem whose fields are all null,
            // so the logo is still kept.
            val fullMap = map.get("FULL")?.castAsMapJSONItem().undefinedToNull()
            val full = extractBankLogoItem(fullMap)

            val shortMap = map.get("SHORT")?.castAsMapJSONItem().undefinedToNull()
            val short = extractBankLogoItem(shortMap)

            return BankLogo(full, short)
        }

        @JvmStatic
        private fun extractBankLogoItem(map: MapJSONItem?): BankLogoItem {
            // Each shade is read on its own, so any mix of present and null strings is possible.
            val light = map?.getString("LIGHT").undefinedToNull()
            val dark = map?.getString("DARK").undefinedToNull()
            val mono = map?.getString("MONO").undefinedToNull()

            return BankLogoItem(light, dark, mono)
        }
    }
}
