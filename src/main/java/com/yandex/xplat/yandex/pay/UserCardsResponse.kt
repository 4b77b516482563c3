/*
 * Decodes the reply to a card list request. BaseNetworkResponse.fromJSON reads status and code
 * under the label UserCards. Then data.cards is read as a required array, and each element is
 * decoded as a UserCard.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.Collections
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

class UserCardsResponse (
    status: String,
    code: Int,
    val cards: List<UserCard>) : BaseNetworkResponse(status, code) {

    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<UserCardsResponse> {
            return BaseNetworkResponse.fromJSON(json, "UserCards").flatMap { baseResponse ->
                decodeJSONItem(json) {
                    val userCards = it.tryCastAsMapJSONItem().tryGet("data").tryCastAsMapJSONItem().tryGetArray("cards")
                    val cards = parseCards(userCards)

                    UserCardsResponse(baseResponse.status, baseResponse.code, cards)
                }
            }
        }

        /**
         * A card that fails to decode is skipped instead of failing the response. asNullable turns
         * its failed Result into null, and mapNotNull drops it, so three entries with one bad card
         * give two cards.
         */
        @JvmStatic
        private fun parseCards(items: List<JSONItem>): List<UserCard> {
            return Collections.mapNotNull(items) {
                UserCard.fromJSONItem(it).asNullable()
            }
        }
    }
}
