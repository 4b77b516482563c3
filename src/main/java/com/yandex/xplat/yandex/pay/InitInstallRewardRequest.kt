/*
 * Describes a POST to the init-install-reward path whose JSON-encoded body carries only the device
 * id, under the key device_id.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.BaseNetworkRequest
import com.yandex.xplat.common.JsonRequestEncoding
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkMethod
import com.yandex.xplat.common.RequestEncoding

open class InitInstallRewardRequest(val deviceId: String) : BaseNetworkRequest() {
    override fun method(): NetworkMethod {
        return NetworkMethod.post
    }

    override fun params(): MapJSONItem {
        return MapJSONItem().putString("device_id", deviceId)
    }

    override fun encoding(): RequestEncoding {
        return JsonRequestEncoding()
    }

    override fun targetPath(): String {
        // This is a relative path with no leading slash. It differs from the
        // GetInstallRewardRequest path only in its last segment.
        return "api/nfc/v1/rewards/init-install-reward"
    }
}
