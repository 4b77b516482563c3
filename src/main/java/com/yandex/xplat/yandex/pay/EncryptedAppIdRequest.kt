/*
 * Describes a POST to the encrypted app id wallet endpoint with a JSON body, where each override
 * supplies one part of the request: path, method, body map and encoding.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.BaseNetworkRequest
import com.yandex.xplat.common.JsonRequestEncoding
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkMethod
import com.yandex.xplat.common.RequestEncoding

open class EncryptedAppIdRequest(val appId: String) : BaseNetworkRequest() {

    override fun targetPath(): String {
        return "api/mobile/v1/wallet/app/encrypted_id"
    }

    override fun method(): NetworkMethod {
        return NetworkMethod.post
    }

    override fun params(): MapJSONItem {
        // The body holds only the raw_app_id key, built anew on each call.
        return MapJSONItem().putString("raw_app_id", appId)
    }

    override fun encoding(): RequestEncoding {
        return JsonRequestEncoding()
    }

}
