/*
 * Builds the shared HTTP stack in two layers. A base client adds the session cookies, the Bearer
 * header and the User-Agent, and a main client built from it also reports failed calls. The error
 * reporter gets its own Retrofit on the base client, so its report requests skip the reporting
 * interceptor. Both Retrofits use the base URL read from network prefs when they are created, and
 * one Gson with a Date deserializer.
 */
package ru.obvera.epgunetwork.di

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.epgunetwork.converters.EmptyBodyResponseConverterFactory
import ru.obvera.epgunetwork.deserializers.DateDeserializer
import ru.obvera.epgunetwork.interceptors.ReportingInterceptor
import ru.obvera.epgunetwork.interceptors.SessionInterceptor
import ru.obvera.epgunetwork.reporter.EpguErrorReporter
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.reporter.api.EpguErrorReporterApiService
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.epgunetwork.utils.UserAgentUtils
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import java.util.Date
import javax.inject.Named
import javax.inject.Singleton

/**
 * The network layer: one client that carries the session cookies and the User-Agent, a second
 * one on top that reports failed calls, and the Retrofit on the base URL that the network
 * settings choose (a custom server points it at any address, e.g. the stub server).
 */
@Module
class NetworkModule(private val context: Context) {

    @Provides
    @Singleton
    fun provideGson(): Gson = createGson()

    @Provides
    @Singleton
    fun provideDeviceInfo(): DeviceInfo = DeviceInfo()

    /**
     * The session interceptor runs first. The header call then replaces any User-Agent the request
     * already had with one built from auth prefs on every request.
     */
    @Provides
    @Singleton
    @Named(BASE_CLIENT)
    fun provideBaseClient(session: Session, prefsApi: PrefsApi): OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(SessionInterceptor(session))
        .addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header(USER_AGENT, UserAgentUtils.buildUserAgent(prefsApi.authPrefs())).build())
        }
        .build()

    /**
     * Built on the base client, not the reporting one: a report answered with 400 or above would
     * otherwise pass through ReportingInterceptor and be reported again.
     */
    @Provides
    @Singleton
    fun provideReporter(
        @Named(BASE_CLIENT) client: OkHttpClient,
        gson: Gson,
        networkPrefs: NetworkPrefs,
        session: Session,
        deviceInfo: DeviceInfo
    ): EpguErrorReporter = EpguErrorReporter(
        createRetrofit(networkPrefs.baseUrl, client, gson).create(EpguErrorReporterApiService::class.java),
        session,
        deviceInfo
    )

    /**
     * newBuilder keeps the base client's interceptors and connection pool and appends
     * ReportingInterceptor last. It therefore sees each request after the session and User-Agent
     * headers are set.
     */
    @Provides
    @Singleton
    fun provideClient(@Named(BASE_CLIENT) client: OkHttpClient, reporter: EpguErrorReporter): OkHttpClient =
        client.newBuilder().addInterceptor(ReportingInterceptor(reporter)).build()

    @Provides
    @Singleton
    fun provideRetrofit(client: OkHttpClient, gson: Gson, networkPrefs: NetworkPrefs): Retrofit =
        createRetrofit(networkPrefs.baseUrl, client, gson)

    /**
     * Converter order in createRetrofit matters: Retrofit asks converter factories in the order
     * they were added, so the empty-body converter handles a response before Gson does.
     */
    companion object {
        private const val BASE_CLIENT = "base"
        private const val USER_AGENT = "User-Agent"

        // Registers DateDeserializer for java.util.Date fields; provideGson exposes it as the
        // singleton Gson.
        fun createGson(): Gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .create()

        /**
         * Empty bodies become "{}" before Gson reads them; services may return NetworkResult<T>.
         */
        fun createRetrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(gson))
            .addConverterFactory(EmptyBodyResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }
}
