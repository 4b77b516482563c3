/*
 * Returns the OkHttp builder unchanged and applies no SSL configuration.
 */
package com.yandex.xplat.common

import okhttp3.OkHttpClient

public class NoOpSSLContextCreator : SSLContextCreator {
    override fun createSSLConfiguredClient(httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        return httpBuilder
    }
}
