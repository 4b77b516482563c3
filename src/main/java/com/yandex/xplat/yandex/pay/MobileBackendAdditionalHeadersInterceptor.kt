/*
 * Network interceptor that rebuilds each outgoing request with the same method, path, params, URL
 * extras and encoding, and adds a force-CVV header only when the flag given at construction is
 * true.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.MapJSONItem
import com.yandex.xplat.common.NetworkInterceptor
import com.yandex.xplat.common.NetworkRequest
import com.yandex.xplat.common.SealedNetworkRequest
import com.yandex.xplat.common.XPromise
import com.yandex.xplat.common.resolve

internal class MobileBackendAdditionalHeadersInterceptor(private val forceCVV: Boolean) : NetworkInterceptor {
    override fun intercept(originalRequest: NetworkRequest): XPromise<NetworkRequest> {
        return resolve(SealedNetworkRequest(
            originalRequest.method(),
            originalRequest.targetPath(),
            originalRequest.params(),
            originalRequest.urlExtra(),
            updateHeadersExtra(originalRequest.headersExtra()),
            originalRequest.encoding()
        ))
    }

    private fun updateHeadersExtra(headersExtra: MapJSONItem): MapJSONItem {
        if (forceCVV) {
            // Sets the header to 1; when forceCVV is false, no header is added and the map is
            // returned as received.
            headersExtra.putInt32("X-SDK-Force-CVV", 1)
        }
        return headersExtra
    }
}
