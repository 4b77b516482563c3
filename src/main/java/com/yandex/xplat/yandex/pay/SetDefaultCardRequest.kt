/*
 * Describes a JSON-encoded POST that makes one of the user's cards the default. The card id goes
 * into the path rather than the body.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.BaseNetworkRequest
import com.yandex.xplat.common.JsonRequestEncoding
import com.yandex.xplat.common.NetworkMethod
import com.yandex.xplat.common.RequestEncoding

open class SetDefaultCardRequest(val cardId: String) : BaseNetworkRequest() {
    override fun method(): NetworkMethod {
        return NetworkMethod.post
    }

    override fun targetPath(): String {
        return "api/mobile/v1/user_cards/$cardId/set_default"
    }

    override fun encoding(): RequestEncoding {
        return JsonRequestEncoding()
    }
}
