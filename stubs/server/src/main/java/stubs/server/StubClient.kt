package stubs.server

import com.google.gson.JsonObject
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.ConcurrentHashMap

/**
 * A client of the stub server for tests: [http] keeps the cookies as the app's client does, and
 * [signIn] makes a new user and signs in with a QR id through the same exchange as the app
 * (sign, tokens, saveToken), so later calls are the user's.
 */
class StubClient(private val server: StubServer) {

    val cookies = ConcurrentHashMap<String, Cookie>()

    val http: OkHttpClient = OkHttpClient.Builder().cookieJar(object : CookieJar {
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { this@StubClient.cookies[it.name] = it }
        override fun loadForRequest(url: HttpUrl) = cookies.values.toList()
    }).build()

    fun signIn(login: String = "user"): AuthArea.User {
        val auth = server.area<AuthArea>()
        val user = auth.addUser(login, "password")
        val sign = post("auth-provider/mobile/sign", "{}".toRequestBody(JSON))
        val tokens = post("aas/oauth2/te", FormBody.Builder().add("grant_type", "qr").add("qr_id", auth.issueQr(user))
            .add("state", sign["stateMarker"].asString).add("client_secret", sign["secret"].asString)
            .add("timestamp", sign["time"].asString).build())
        post("auth-provider/mobile/saveToken", "{\"accessToken\":\"${tokens["access_token"].asString}\"}".toRequestBody(JSON))
        return user
    }

    private fun post(path: String, body: RequestBody): JsonObject = http.newCall(
        Request.Builder().url(server.baseUrl + path).post(body).build()
    ).execute().use { StubServer.gson.fromJson(it.body!!.string(), JsonObject::class.java) }

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
