package ru.obvera.epgunetwork.di

import com.google.gson.Gson
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import ru.obvera.epgunetwork.reporter.api.DeviceInfo

/**
 * What the network layer gives other components: the Retrofit on the portal's base URL (services
 * return NetworkResult), its client with the session cookies, the Gson it reads with, and the
 * device description.
 */
interface EpguNetworkApi {
    fun retrofit(): Retrofit
    fun okHttpClient(): OkHttpClient
    fun gson(): Gson
    fun deviceInfo(): DeviceInfo
}
