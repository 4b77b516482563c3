/*
 * Checks the restriction banner use cases against the stub server. A status needs a signed-in
 * session, and then follows the server's restrict, lift and close steps. The test makes the
 * sign-in requests itself on the same client. Its cookie jar then holds whatever the sign-in set,
 * and the banner calls send it.
 */
package ru.obvera.banner_api

import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.banner_api.data.BannerApiService
import ru.obvera.banner_api.data.BannerRepository
import ru.obvera.banner_api.data.models.BannerRestrictionStatus
import ru.obvera.banner_api.usecase.CloseRestrictionBannerUseCase
import ru.obvera.banner_api.usecase.RestrictionUseCase
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import stubs.server.AuthArea
import stubs.server.BannerArea
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class BannerRestrictionTest {

    private val server = StubServer().start()
    /**
     * Cookies are keyed by name only, so a later cookie with the same name replaces the earlier
     * one whatever its domain or path. Every stored cookie is sent with every request.
     */
    private val cookies = mutableMapOf<String, Cookie>()
    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { this@BannerRestrictionTest.cookies[it.name] = it }
        override fun loadForRequest(url: HttpUrl) = cookies.values.toList()
    }).build()
    private val repository = BannerRepository(
        Retrofit.Builder().baseUrl(server.baseUrl).client(client)
            .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(BannerApiService::class.java)
    )
    private val check = RestrictionUseCase(repository)
    private val close = CloseRestrictionBannerUseCase(repository)

    @After
    fun stop() = server.stop()

    @Test
    fun `restriction banner denies, then tells of the lifting until closed`() = runBlocking {
        // Before any sign-in the jar is empty, and the check fails instead of returning a status.
        assertTrue("no session, no status", check.check().isFailure)
        val user = server.area<AuthArea>().addUser("u", "p")
        signInWithQr(server.area<AuthArea>().issueQr(user))
        // Once signed in, with no restriction set, the status is EMPTY.
        assertEquals(BannerRestrictionStatus.EMPTY, check.check().getOrThrow())

        val banners = server.area<BannerArea>()
        banners.restrict(user.id)
        // restrict gives DENY. lift gives LIFTED, which holds until close succeeds; after that the
        // status is EMPTY again.
        assertEquals(BannerRestrictionStatus.DENY, check.check().getOrThrow())
        banners.lift(user.id)
        assertEquals(BannerRestrictionStatus.LIFTED, check.check().getOrThrow())
        assertTrue(close.close().isSuccess)
        assertEquals(BannerRestrictionStatus.EMPTY, check.check().getOrThrow())
    }

    // The sign-in exchange as the app's auth repository makes it
    private fun signInWithQr(qrId: String) {
        // Posts the body to the path on the stub server and parses the reply as a JSON object. A
        // missing body throws through the non-null assertion.
        fun post(path: String, body: okhttp3.RequestBody) = Gson().fromJson(
            client.newCall(Request.Builder().url(server.baseUrl + path).post(body).build()).execute().body!!.string(),
            JsonObject::class.java
        )
        // sign returns the stateMarker, secret and time that the token exchange must send back.
        val sign = post("auth-provider/mobile/sign", "{}".toRequestBody("application/json".toMediaType()))
        // te, with grant_type qr, trades the QR id for tokens. The values from sign go as state,
        // client_secret and timestamp.
        val tokens = post("aas/oauth2/te", FormBody.Builder().add("grant_type", "qr").add("qr_id", qrId)
            .add("state", sign["stateMarker"].asString).add("client_secret", sign["secret"].asString)
            .add("timestamp", sign["time"].asString).build())
        // saveToken hands the access token back. Its reply is not read; only the cookies left in
        // the jar matter for the banner calls.
        post("auth-provider/mobile/saveToken",
            "{\"accessToken\":\"${tokens["access_token"].asString}\"}".toRequestBody("application/json".toMediaType()))
    }
}
