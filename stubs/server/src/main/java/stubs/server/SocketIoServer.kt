package stubs.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * A small Socket.IO server (protocol 5 over Engine.IO 4, websocket transport only, the default
 * namespace): [StubServer] hands it the upgrade requests of its path ([upgrade]), so the chat is
 * served on the app's server address.
 *
 * [onConnect] decides from the CONNECT packet's auth object and the upgrade request whether a
 * client may join (null refuses with CONNECT_ERROR); [onEvent] gets each event the client emits.
 */
class SocketIoServer(
    private val onConnect: (auth: JsonObject?, request: RecordedRequest) -> String?,
    private val onEvent: (client: Client, event: String, data: JsonElement?) -> Unit
) {

    /** One connected client; [user] is what [onConnect] returned for it. */
    inner class Client(private val socket: WebSocket, val request: RecordedRequest) {
        @Volatile var user: String? = null
            internal set

        fun emit(event: String, data: Any?) {
            val packet = JsonArray().apply {
                add(event)
                add(StubServer.gson.toJsonTree(data))
            }
            socket.send("42$packet")
        }

        internal fun send(text: String) = socket.send(text)
    }

    private val pinger = Executors.newSingleThreadScheduledExecutor { Thread(it, "socket.io ping").apply { isDaemon = true } }

    /** Clients that have joined the namespace. */
    val clients = CopyOnWriteArrayList<Client>()
    private val sockets = CopyOnWriteArrayList<WebSocket>()

    /** The answer to a request on the chat's path: the WebSocket upgrade, or 400 for another transport. */
    fun upgrade(request: RecordedRequest): MockResponse =
        if (request.requestUrl?.queryParameter("transport") != "websocket") {
            MockResponse().setResponseCode(400).setBody("""{"code":3,"message":"Bad request"}""")
        } else {
            MockResponse().withWebSocketUpgrade(Listener(request))
        }

    fun start(): SocketIoServer = apply {
        pinger.scheduleAtFixedRate({ clients.forEach { it.send(PING) } }, PING_INTERVAL, PING_INTERVAL, TimeUnit.MILLISECONDS)
    }

    fun stop() {
        pinger.shutdownNow()
        sockets.forEach { it.close(1001, null) }
    }

    private inner class Listener(private val request: RecordedRequest) : WebSocketListener() {
        private lateinit var client: Client

        override fun onOpen(webSocket: WebSocket, response: Response) {
            client = Client(webSocket, request)
            sockets += webSocket
            val open = mapOf("sid" to UUID.randomUUID().toString(), "upgrades" to emptyList<String>(),
                "pingInterval" to PING_INTERVAL, "pingTimeout" to PING_TIMEOUT, "maxPayload" to 1_000_000)
            webSocket.send("0" + StubServer.gson.toJson(open))
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            when {
                text == PONG -> Unit
                text == "1" -> webSocket.close(1000, null)
                text.startsWith("40") -> connect(webSocket, text.substring(2))
                text.startsWith("41") -> clients.remove(client)
                text.startsWith("42") && client in clients -> {
                    // An ack id may stand between the type and the array; this server sends no acks
                    val packet = JsonParser.parseString(text.substring(2).dropWhile { it.isDigit() }).asJsonArray
                    onEvent(client, packet[0].asString, packet.takeIf { it.size() > 1 }?.get(1))
                }
            }
        }

        private fun connect(webSocket: WebSocket, payload: String) {
            val auth = payload.takeIf { it.isNotBlank() }?.let { JsonParser.parseString(it).asJsonObject }
            val user = onConnect(auth, request)
            if (user == null) {
                webSocket.send("44" + StubServer.gson.toJson(mapOf("message" to "Not authorized")))
                return
            }
            client.user = user
            clients += client
            webSocket.send("40" + StubServer.gson.toJson(mapOf("sid" to UUID.randomUUID().toString())))
        }

        // The client's close is answered, or the connection (and the server's shutdown) waits for it forever
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) = gone(webSocket)

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = gone(webSocket)

        private fun gone(webSocket: WebSocket) {
            sockets.remove(webSocket)
            if (::client.isInitialized) clients.remove(client)
        }
    }

    private companion object {
        const val PING = "2"
        const val PONG = "3"
        const val PING_INTERVAL = 25_000L
        const val PING_TIMEOUT = 20_000L
    }
}
