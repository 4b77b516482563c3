/*
 * A NetworkRequest whose accessors return the constructor arguments as given.
 */
package com.yandex.xplat.common

/**
 * params, urlExtra and headersExtra return the same MapJSONItem instances that were passed in, not
 * copies.
 */
open class SealedNetworkRequest(
        private val _method: NetworkMethod,
        private val _targetPath: String,
        private val _params: MapJSONItem,
        private val _urlExtra: MapJSONItem,
        private val _headersExtra: MapJSONItem,
        private val _encoding: RequestEncoding
) : NetworkRequest {
    override fun method(): NetworkMethod {
        return _method
    }

    override fun targetPath(): String {
        return _targetPath
    }

    override fun params(): MapJSONItem {
        return _params
    }

    override fun urlExtra(): MapJSONItem {
        return _urlExtra
    }

    override fun headersExtra(): MapJSONItem {
        return _headersExtra
    }

    override fun encoding(): RequestEncoding {
        return _encoding
    }
}
