/*
 * Decodes the reply to a card sync. BaseNetworkResponse.fromJSON reads status and code first.
 * flatMap decodes the data object as one UserCard only when that step succeeds.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

class SyncUserCardResponse(
    status: String,
    code: Int,
    val card: UserCard) : BaseNetworkResponse(status, code) {

    companion object {
        @JvmStatic
        fun fromJSONItem(json: JSONItem): Result<SyncUserCardResponse> {
            return BaseNetworkResponse.fromJSON(json, "SyncUserCard").flatMap { baseResponse ->
                decodeJSONItem(json) {
                    val dataItem = it.tryCastAsMapJSONItem().tryGet("data").tryCastAsMapJSONItem()
                    // tryGetValue unwraps the card's Result, so a card that fails to decode makes
                    // the whole response fail.
                    val card =  UserCard.fromJSONItem(dataItem).tryGetValue()
                    SyncUserCardResponse(baseResponse.status, baseResponse.code, card)
                }
            }
        }
    }
}
