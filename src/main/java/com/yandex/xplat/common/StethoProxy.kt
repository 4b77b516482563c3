/*
 * Interface with an init step and a hook that patches an OkHttp client builder.
 */
package com.yandex.xplat.common

import okhttp3.OkHttpClient

interface StethoProxy {
    fun init()
    fun patch(builder: OkHttpClient.Builder)
}
