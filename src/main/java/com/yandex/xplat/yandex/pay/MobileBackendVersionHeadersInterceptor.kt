/*
 * Adds SDK platform and version headers to each request passing through this interceptor.
 * intercept copies the original request field by field into a new sealed request and changes only
 * its extra headers. It returns that request in an already resolved promise, so the interceptor
 * adds no waiting of its own.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkInterceptor
import com.yandex.xplat.common.NetworkRequest
import com.yandex.xplat.common.SealedNetworkRequest
import com.yandex.xplat.common.XPromise
import com.yandex.xplat.common.resolve

public open class MobileBackendVersionHeadersInterceptor
constructor(
    private val platform: ClientPlatform,
    private val version: String
) : NetworkInterceptor {
    override fun intercept(originalRequest: NetworkRequest): XPromise<NetworkRequest> =
        resolve(
            SealedNetworkRequest(
                originalRequest.method(),
                originalRequest.targetPath(),
                originalRequest.params(),
                originalRequest.urlExtra(),
                updateHeadersExtra(originalRequest.headersExtra()),
                originalRequest.encoding()
            )
        )

    // Both header values come from the constructor: the platform as its string form and the
    // version as given.
    private fun updateHeadersExtra(headersExtra: MapJSONItem): MapJSONItem =
        headersExtra.putString("X-SDK-PLATFORM", platform.toString())
            .putString("X-SDK-VERSION", version)
}
