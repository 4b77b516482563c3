/*
 * Decodes one card object from JSON into the immutable UserCard model. fromJSONItem reads every
 * field inside decodeJSONItem and hands the card network and card art to the two private helpers.
 * It builds the card only after all fields are read. Fields read with try-prefixed getters are
 * required, while trust_card_id may be absent.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.Collections
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem
import com.yandex.xplat.common.undefinedToNull

import java.util.LinkedHashMap

class UserCard(
    val id: String,
    val trustCardId: String?,
    val allowedAuthMethods: List<AuthMethods>,
    val issuerBank: String,
    val uid: Int,
    val cardNetwork: CardNetworks,
    val last4Digits: String,
    val cardArt: CardArt,
    val bin: String) {

    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<UserCard> {
            return decodeJSONItem(json) {
                val cardJson = it.tryCastAsMapJSONItem()
                val id = cardJson.tryGetString("id")
                // Unlike the try-prefixed getters, getString yields a nullable value, which
                // matches the nullable trustCardId.
                val trustCardId = cardJson.getString("trust_card_id")
                val uid = cardJson.tryGetInt32("uid")
                val last4Digits = cardJson.tryGetString("last4")
                val cardNetwork = parseCardNetwork(cardJson)
                val cardArt = parseCardArt(cardJson)
                val issuerBank = cardJson.tryGetString("issuer_bank")
                // allowed_auth_methods must be an array. mapNotNull drops entries that
                // authMethodFromString maps to null, so three names with one unrecognized give two
                // methods.
                val allowedAuthMethods = Collections.mapNotNull(cardJson.tryGet("allowed_auth_methods").tryCastAsArrayJSONItem().asArray()) {
                    authMethodFromString(it.castAsStringJSONItem()!!.value)
                }
                val bin = cardJson.tryGetString("bin")

                UserCard(
                    id = id,
                    trustCardId = trustCardId,
                    allowedAuthMethods = allowedAuthMethods,
                    issuerBank = issuerBank,
                    uid = uid,
                    cardNetwork = cardNetwork,
                    last4Digits = last4Digits,
                    cardArt = cardArt,
                    bin = bin
                )
            }
        }

        /**
         * The non-null assertion throws when cardNetworkFromString does not recognize the
         * card_network string.
         */
        @JvmStatic
        private fun parseCardNetwork(json: MapJSONItem): CardNetworks {
            return cardNetworkFromString(json.tryGetString("card_network"))!!
        }

        /**
         * card_art is required to be an object, but its pictures entry is optional. When pictures
         * is missing or null, the card gets a CardArt over an empty map.
         */
        @JvmStatic
        private fun parseCardArt(json: MapJSONItem): CardArt {
            return json.tryGet("card_art").tryCastAsMapJSONItem().get("pictures").undefinedToNull()
                ?.tryCastAsMapJSONItem()?.let {
                    CardArt.fromJSONItem(it)
                } ?: CardArt(LinkedHashMap())
        }
    }
}
