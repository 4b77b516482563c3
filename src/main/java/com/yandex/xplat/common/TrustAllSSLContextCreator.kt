/*
 * Sets up an OkHttp builder with an SSL context built from the platform's default trust managers.
 * If no X509 trust manager is found, the builder is returned unchanged.
 */
package com.yandex.xplat.common

import java.security.KeyStore
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient

class TrustAllSSLContextCreator : SSLContextCreator {
    /**
     * Initialising the factory with a null KeyStore makes it use its default trust material. Only
     * X509TrustManager instances are kept, so the array may be empty.
     */
    private val trustAllCerts: Array<TrustManager> = TrustManagerFactory
            .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers
            .filterIsInstance<X509TrustManager>()
            .toTypedArray<TrustManager>()

    override fun createSSLConfiguredClient(httpBuilder: OkHttpClient.Builder): OkHttpClient.Builder {
        val sslContext: SSLContext? = SSLContext.getInstance("SSL")
        if (sslContext != null && trustAllCerts.isNotEmpty()) {
            sslContext.init(null, trustAllCerts, SecureRandom())
            // The first kept manager is cast back to X509TrustManager, because OkHttp requires it
            // alongside the socket factory.
            httpBuilder
                    .sslSocketFactory(sslContext.socketFactory, trustAllCerts[0] as X509TrustManager)
        }
        return httpBuilder
    }
}
