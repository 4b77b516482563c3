/*
 * Base request and status response types for card processing calls. Subclasses supply
 * wrappedParams, which params nests under one "params" key in a JSON POST body. The 3-D Secure
 * response decodes the common status fields first and then adds status_3ds.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.BaseNetworkRequest
import com.yandex.xplat.common.JsonRequestEncoding
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkMethod
import com.yandex.xplat.common.RequestEncoding
import com.yandex.xplat.common.JSONItem
import com.yandex.xplat.common.Result
import com.yandex.xplat.common.decodeJSONItem

/** A request to the card processing backend: a JSON post whose fields go under "params". */
abstract class DiehardRequest : BaseNetworkRequest() {
    open fun wrappedParams(): MapJSONItem = MapJSONItem()

    override fun method(): NetworkMethod = NetworkMethod.post
    override fun encoding(): RequestEncoding = JsonRequestEncoding()
    /**
     * A subclass whose wrappedParams returns {"amount": 10} sends {"params": {"amount": 10}};
     * overriding params instead skips this wrapping.
     */
    override fun params(): MapJSONItem = MapJSONItem().put("params", wrappedParams())
}

/** A processing backend answer that also tells the 3-D Secure status. */
open class DiehardStatus3dsResponse(
    status: String,
    statusCode: String?,
    statusDescription: String?,
    val status3ds: String?,
) : DiehardResponse(status, statusCode, statusDescription) {
    companion object {
        @JvmStatic
        fun status3dsFromJsonItem(item: JSONItem): Result<DiehardStatus3dsResponse> =
            baseFromJsonItem(item).flatMap { base ->
                decodeJSONItem(item) {
                    DiehardStatus3dsResponse(base.status, base.statusCode, base.statusDescription,
                        it.tryCastAsMapJSONItem().getString("status_3ds"))
                }
            }
    }
}
