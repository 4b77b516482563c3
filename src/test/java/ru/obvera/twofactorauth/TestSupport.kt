package ru.obvera.twofactorauth

import android.app.Application
import com.google.gson.Gson
import java.lang.reflect.Proxy
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.twofactorauth.di.TwoFactorAuthComponent

/** Records the calls made on an interface (a coordinator the app implements): names and arguments. */
class CallRecorder<T>(type: Class<T>) {
    val calls = mutableListOf<String>()
    val args = mutableListOf<List<Any?>>()
    val instance: T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, arguments ->
        calls += method.name
        args += arguments.orEmpty().toList()
        if (method.returnType == Boolean::class.javaPrimitiveType) false else null
    })
}

/** Waits (up to 10 s) for work that the view model runs on the IO dispatcher. */
fun awaitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "Condition not met in time" }
        Thread.sleep(20)
    }
}

/** Retrofit on the stub server whose client keeps the cookies it is given, as the app's does. */
fun stubRetrofit(baseUrl: String): Retrofit {
    val jar = object : CookieJar {
        private val kept = mutableMapOf<String, Cookie>()
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { kept[it.name] = it }
        override fun loadForRequest(url: HttpUrl): List<Cookie> = kept.values.toList()
    }
    return Retrofit.Builder().baseUrl(baseUrl).client(OkHttpClient.Builder().cookieJar(jar).build())
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}

/** The application as the app will be: it hands the screens the component a case sets. */
class SmsCodeTestApp : Application(), TwoFactorAuthComponent.Provider {
    lateinit var component: TwoFactorAuthComponent
    override fun provideTwoFactorAuthComponent() = component
}

/** An [type] whose each member gives the one of [objects] of its type (null when none is). */
fun <T> api(type: Class<T>, vararg objects: Any): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        objects.firstOrNull { method.returnType.isInstance(it) }
    })
