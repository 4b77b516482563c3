/*
 * Describes the card sync call for BaseNetworkRequest. It is a POST to
 * api/mobile/v1/sync_user_card with a JSON-encoded body.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.BaseNetworkRequest
import com.yandex.xplat.common.JsonRequestEncoding
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkMethod
import com.yandex.xplat.common.RequestEncoding

class SyncUserCardRequest(
    val cardId: String
) : BaseNetworkRequest() {
    override fun method(): NetworkMethod {
        return NetworkMethod.post
    }

    override fun encoding(): RequestEncoding {
        return JsonRequestEncoding()
    }

    /**
     * The body holds only {"card_id": cardId}, and cardId is sent exactly as given.
     */
    override fun params(): MapJSONItem {
        return MapJSONItem()
            .putString("card_id", cardId)
    }

    override fun targetPath(): String {
        return "api/mobile/v1/sync_user_card"
    }
}
