/*
 * Builds a YandexPayApi for one user, wrapping the network in an intermediate with interceptors
 * and pairing it with a response processor.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.JSONSerializer
import com.yandex.xplat.common.Network
import com.yandex.xplat.common.NetworkInterceptor
import com.yandex.xplat.common.NetworkIntermediate

open class YandexPayApiFactory(
    private val network: Network,
    private val serializer: JSONSerializer
) {
    open fun createForUser(oauthToken: String, defaultUid: Int? = null): YandexPayApi {
        // The list puts the token interceptor first, then the uid one; defaultUid stays null when
        // omitted.
        return YandexPayApi(NetworkIntermediate(network, listOf<NetworkInterceptor>(PayMobileAuthInterceptor(oauthToken), DefaultUidAttachInterceptor(defaultUid))), ResponseProcessor(serializer))
    }
}
