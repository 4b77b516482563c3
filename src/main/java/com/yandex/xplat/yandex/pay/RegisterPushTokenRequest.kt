/*
 * Builds a JSON-encoded POST that registers this device's push token at a fixed wallet path.
 * params() adds app, device and token fields to the base parameters and turns the platform enum
 * into a lowercase string. It always marks the registration as active with notifications not
 * disabled.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.BaseNetworkRequest
import com.yandex.xplat.common.JsonRequestEncoding
import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkMethod
import com.yandex.xplat.common.PlatformType
import com.yandex.xplat.common.RequestEncoding

open class RegisterPushTokenRequest(
    val appId: String,
    val appVersion: String,
    val hardwareId: String,
    val pushToken: String,
    val pushTokenType: PushTokenType,
    val platform: PlatformType,
    val deviceName: String,
    val zoneId: String,
    val installId: String,
    val deviceId: String
) : BaseNetworkRequest() {
    override fun method(): NetworkMethod {
        return NetworkMethod.post
    }

    override fun encoding(): RequestEncoding {
        return JsonRequestEncoding()
    }

    override fun params(): MapJSONItem {
        // Any platform other than android or ios is sent as "unknown".
        val platformStr = when (platform) {
            PlatformType.android -> "android"
            PlatformType.ios -> "ios"
            else -> "unknown"
        }
        // deviceId is written under both device_id and vendor_device_id. notify_disabled and
        // active are fixed values and do not come from the constructor.
        val obj = super.params()
            .putString("app_id", appId)
            .putString("app_version", appVersion)
            .putString("hardware_id", hardwareId)
            .putString("push_token", pushToken)
            .putString("platform", platformStr)
            .putString("device_name", deviceName)
            .putString("zone_id", zoneId)
            .putBoolean("notify_disabled", false)
            .putBoolean("active", true)
            .putString("install_id", installId)
            .putString("device_id", deviceId)
            .putString("vendor_device_id", deviceId)
        // is_huawei is added only for huawei tokens. For any other token type the key is left out
        // rather than sent as false.
        when (pushTokenType) {
            PushTokenType.huawei -> obj.putBoolean("is_huawei", true)
            else -> {}
        }
        return obj
    }

    override fun targetPath(): String {
        return "api/mobile/v1/wallet/app/register_push_token"
    }
}
