/*
 * Checks the auth repository by itself against the stub server, for both password sign-in and
 * single-use QR sign-in. Results are read from the returned value, the Session prefs and the
 * server's own session table.
 */
package ru.obvera.authorization_api

import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization_api.data.AuthRepositoryImpl_Factory
import ru.obvera.authorization_api.data.EpguAuthApiService
import ru.obvera.authorization_api.data.EsiaAuthApiService
import ru.obvera.epgunetwork.result.NetworkResultCallAdapterFactory
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.AuthArea
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AuthRepositoryTest {

    private val server = StubServer().start()
    private val context = RuntimeEnvironment.getApplication()
    private val session = Session(context)
    /**
     * Unlike stubRetrofit, this client sets no cookie jar.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).client(OkHttpClient())
        .addCallAdapterFactory(NetworkResultCallAdapterFactory(Gson()))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
    private val repository = AuthRepositoryImpl_Factory.newInstance(
        retrofit.create(EsiaAuthApiService::class.java),
        retrofit.create(EpguAuthApiService::class.java),
        AuthPrefs(context), NetworkPrefs(context), session, AnalyticsManager(ProfilePrefs(context))
    )
    /**
     * Added during construction, so each test finds this user on its own fresh server.
     */
    private val user = server.area<AuthArea>().addUser("user@example.ru", "Secret-1")

    @After
    fun stop() = server.stop()

    @Test
    fun `password sign-in opens the portal session, a wrong password does not`() = runBlocking {
        // A wrong password gives a 401 error and leaves sessionId empty, so nothing is stored.
        val wrong = repository.getSession("user@example.ru", "wrong")
        assertEquals(401, wrong.error!!.code)
        assertEquals("", session.sessionId)

        val result = repository.getSession("user@example.ru", "Secret-1")
        assertTrue(result.isSuccess)
        assertEquals(user.id.toString(), session.oid)
        assertEquals(result.data!!.sessionId, session.sessionId)
        assertEquals(result.data!!.accessToken, session.accessToken)
        // The server's record for the stored session id belongs to the user, which ties the prefs
        // to a live server session.
        assertTrue(server.sessions.get(session.sessionId)!!.userId == user.id)
    }

    @Test
    fun `a QR id signs in once`() = runBlocking {
        val qrId = server.area<AuthArea>().issueQr(user)

        // The id works once and sets oid. A second use gets 401 with the code ESIA-007053 in
        // errorInfo.
        assertTrue(repository.getSession(qrId).isSuccess)
        assertEquals(user.id.toString(), session.oid)

        val again = repository.getSession(qrId)
        assertEquals(401, again.error!!.code)
        assertEquals("ESIA-007053", again.error!!.errorInfo!!.errorCode)
    }
}
