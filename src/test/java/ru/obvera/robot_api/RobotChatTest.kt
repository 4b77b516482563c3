/*
 * Exercises the robot API layer below the view model: RobotRepositoryImpl over a Retrofit built by
 * NetworkModule, and SocketOwner talking to the chat on the StubServer. The order of calls
 * matters. getParamsOrder opens the portal session, whose sp_session cookie is caught by the
 * in-memory cookie jar, and startBroker exchanges that cookie for a token. Only that token lets a
 * socket connect. Socket callbacks run on other threads, so they reach the test through a
 * CountDownLatch for the connection and a LinkedBlockingQueue for messages, each read with a
 * timeout.
 */
package ru.obvera.robot_api

import android.app.Application
import kotlinx.coroutines.runBlocking
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.model.robot.EpguSearchRequest
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.robot_api.data.broker.EpguRobotApiService
import ru.obvera.robot_api.data.broker.RobotApiService
import ru.obvera.robot_api.data.broker.RobotRepositoryImpl
import ru.obvera.robot_api.data.broker.message.OrderInitRequest
import ru.obvera.robot_api.data.broker.message.RobotBrokerInitRequest
import ru.obvera.robot_api.websockets.ExtraSocketParams
import ru.obvera.robot_api.websockets.SocketOwner
import ru.obvera.robot_api.websockets.model.ActionType
import ru.obvera.robot_api.websockets.model.BaseResponseMessage
import ru.obvera.robot_api.websockets.model.HistoryRequestMessage
import ru.obvera.robot_api.websockets.model.HistoryResponseMessage
import ru.obvera.robot_api.websockets.model.QueryInputType
import ru.obvera.robot_api.websockets.model.SearchResponseMessage
import stubs.server.RobotArea
import stubs.server.StubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RobotChatTest {

    private val server = StubServer().start()
    private val cookies = mutableMapOf<String, Cookie>()
    private val client = OkHttpClient.Builder().cookieJar(object : CookieJar {
        // A newer cookie with the same name replaces the older one, and every stored cookie goes
        // with every request; this is how sp_session reaches the later calls.
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookies.forEach { this@RobotChatTest.cookies[it.name] = it }
        override fun loadForRequest(url: HttpUrl) = cookies.values.toList()
    }).build()
    private val gson = NetworkModule.createGson()
    private val retrofit = NetworkModule.createRetrofit(server.baseUrl, client, gson)
    private val repository = RobotRepositoryImpl(retrofit.create(RobotApiService::class.java), retrofit.create(EpguRobotApiService::class.java))
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun stop() {
        server.area<RobotArea>().chat.stop()
        server.stop()
    }

    @Test
    fun `the broker token opens the chat, a query is answered and kept in the history`() = runBlocking {
        // The first call opens the portal session that the broker token is asked for
        assertEquals(1, repository.getParamsOrder("10000000101", "600101", "45000000000").data!!.passport.services.size)
        // An unknown session id is refused with 401.
        assertEquals(401, repository.startBroker(RobotBrokerInitRequest("no-such-session")).error!!.code)
        // getValue fails the test if the first call set no sp_session cookie.
        val token = repository.startBroker(RobotBrokerInitRequest(cookies.getValue("sp_session").value)).data!!.token

        val chat = server.baseUrl.removePrefix("http://").removeSuffix("/")
        NetworkPrefs(context).apply { setServer(LoginMethod.Custom); customHost = chat }
        ProfilePrefs(context).saveUserId("1001")
        // Both sockets share this latch: if the forged socket connected, the count would reach
        // zero and the first check would fail.
        val connected = CountDownLatch(1)
        val messages = LinkedBlockingQueue<BaseResponseMessage>()
        // Each call builds a fresh SocketOwner that reads the prefs saved just above and has its
        // own OkHttp clients.
        fun owner() = SocketOwner(gson, NetworkPrefs(context), ProfilePrefs(context), Session(context), ExtraSocketParams(OkHttpClient(), OkHttpClient())).apply {
            onConnected = { connected.countDown() }
            onMessage = { messages += it }
        }

        // A token the broker did not issue is refused
        val stranger = owner().apply { setupSocket("forged"); connectChat() }
        // Waits one second for a connection that must not come.
        assertFalse(connected.await(1, TimeUnit.SECONDS))
        stranger.closeSocket()

        val socket = owner().apply { setupSocket(token); connectChat() }
        assertTrue(connected.await(10, TimeUnit.SECONDS))
        socket.sendMessage(EpguSearchRequest("Как получить загранпаспорт?", QueryInputType.ENTER, ""))
        // The query comes back first, then its answer
        assertEquals(ActionType.USER_MESSAGE, messages.poll(10, TimeUnit.SECONDS)!!.action)
        // The cast fails the test if the second message is of any other type.
        val answer = messages.poll(10, TimeUnit.SECONDS) as SearchResponseMessage
        assertEquals("Как получить загранпаспорт?", answer.data!!.query!!.text)
        assertEquals(QueryInputType.ENTER, answer.data!!.query!!.inputType)
        assertEquals(listOf("Получение загранпаспорта нового образца"), answer.data!!.message!!.result!!.inside!!.map { it.label })

        // The history must list the user's query without a message, and then the answer to it with
        // one, in that order.
        socket.sendHistory(HistoryRequestMessage())
        val history = messages.poll(10, TimeUnit.SECONDS) as HistoryResponseMessage
        assertEquals(listOf("Как получить загранпаспорт?" to false, "Как получить загранпаспорт?" to true),
            history.data!!.messages!!.map { it.messageData!!.query!!.text to (it.messageData!!.message != null) })
        socket.closeSocket()

        // The answer's service can be ordered with a signed-in session only
        assertEquals(401, repository.requestInitOrder(OrderInitRequest(Any(), "600101", "-10000000101")).error!!.code)
    }
}
