package com.yandex.pay.core

import android.content.Context
import com.yandex.xplat.common.DefaultJSONSerializer
import com.yandex.xplat.common.DefaultNetwork
import com.yandex.xplat.yandex.pay.YandexPayApi
import com.yandex.xplat.yandex.pay.YandexPayApiFactory
import okhttp3.OkHttpClient

/**
 * The library: set up once by [initialize], then read through [getInstance]. Its backend address is a setting,
 * [backendUrl] (system property yandexpay.backend.url), so that runs and tests point it at a local server.
 */
class YandexPayLib private constructor(val context: Context, val config: YandexPayLibConfig) {

    /** The API of the user signed in with [oauthToken]. */
    fun api(oauthToken: String): YandexPayApi =
        YandexPayApiFactory(DefaultNetwork(backendUrl, OkHttpClient()), DefaultJSONSerializer()).createForUser(oauthToken)

    companion object {
        @Volatile
        private var instance: YandexPayLib? = null

        @JvmStatic
        var backendUrl: String = System.getProperty("yandexpay.backend.url", "http://127.0.0.1:8080/")

        /** The library runs on any device with a network; there is no hardware to ask. */
        @JvmStatic
        val isSupported: Boolean = true

        @JvmStatic
        fun initialize(context: Context, config: YandexPayLibConfig) {
            instance = YandexPayLib(context.applicationContext, config)
        }

        @JvmStatic
        fun getInstance(): YandexPayLib = checkNotNull(instance) { "YandexPayLib is not initialized" }
    }
}
