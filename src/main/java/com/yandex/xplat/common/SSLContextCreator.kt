/*
 * A hook that applies SSL setup to an OkHttp client builder.
 */
package com.yandex.xplat.common

import okhttp3.OkHttpClient

interface SSLContextCreator {
    fun createSSLConfiguredClient(builder: OkHttpClient.Builder): OkHttpClient.Builder
}
