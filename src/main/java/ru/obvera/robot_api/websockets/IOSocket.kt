/*
 * Wraps a Socket.IO client for the chat broker. setupAddress stores the address and path, and
 * setupSocket builds the client from them with the token and user id. connectAndListen registers
 * the handlers and connects; replies are parsed with Gson into typed messages and passed to the
 * listener. Outgoing objects are serialized with Gson and emitted as JSONObjects. The
 * isForceDisconnect flag is shared by close, reconnect and the connect and disconnect handlers, so
 * disconnects the code itself asks for are not reported.
 */
package ru.obvera.robot_api.websockets

import com.google.gson.Gson
import timber.log.Timber
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import org.json.JSONObject
import ru.obvera.robot_api.websockets.model.ClearMessage
import ru.obvera.robot_api.websockets.model.HelloBrokerMessage
import ru.obvera.robot_api.websockets.model.HelloUserMessage
import ru.obvera.robot_api.websockets.model.HistoryRequestMessage
import ru.obvera.robot_api.websockets.model.HistoryResponseMessage
import ru.obvera.robot_api.websockets.model.LoggerMessage
import ru.obvera.robot_api.websockets.model.SearchResponseMessage
import ru.obvera.epgunetwork.model.robot.EpguSearchRequest

class IOSocket(
    token: String,
    gson: Gson,
    private val userId: String,
    private val accToken: String,
    private val regionOKATO: String,
    private val extraSocketParams: ExtraSocketParams?
) : BaseSocket(
    token,
    gson
) {

    /**
     * Null until IO.socket succeeds; while null, every later call here does nothing because each
     * goes through a safe call.
     */
    private var mSocket: Socket? = null
    /**
     * Both defaults are read only when setupSocket builds the client, so setupAddress must come
     * before setupSocket to take effect.
     */
    private var address: String = Constants.DEFAULT_ADDRESS
    private var brokerPath: String = Constants.BROKER_PATH

    object Constants {
        const val TOKEN_KEY = "token"
        const val DEFAULT_ADDRESS = "https://assistant.service.example/"

        const val LOG_DISCONNECTED = "disconnected"

        /**
         * Passed to the client options; TIMEOUT is in milliseconds, so 2000L is two seconds.
         */
        const val RECONNECTION_ATTEMPTS = 3
        const val TIMEOUT = 2000L

        const val USER_MESSAGE = "user_message"
        const val HISTORY_RESPONSE = "history_response"
        const val HELLO_RESPONSE = "hello_user"
        const val SEARCH_RESPONSE = "search_response"
        const val MIRROR_MESSAGE = "mirror_message"
        const val CLEAR_MESSAGE = "clear_message"
        const val BROKER_PATH = "/broker/api/v2/ws/socket.io"
        const val LOG_ERROR = "ERROR_ROBOT"
    }

    // Set while the socket is closed on purpose, so the disconnect is not reported to the listener
    private var isForceDisconnect = false

    override fun setupSocket(token: String) {

        // If IO.socket throws, for example on a malformed address, the error is logged and mSocket
        // keeps its previous value.
        try {
            mSocket = IO.socket(address, createOptions(token, userId))
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.tag(Constants.LOG_ERROR).e("Failed to connect")
        }
    }

    /**
     * Only stores the values; a client that is already built keeps its old address and path.
     */
    override fun setupAddress(address: String, brokerPath: String) {
        this.address = address
        this.brokerPath = brokerPath
    }

    /**
     * Connect and disconnect handlers are registered before connect(); the event handlers after it.
     */
    override fun connectAndListen() {
        mSocket?.on("connect", onConnect)
        mSocket?.on("disconnect") {
            println(Constants.LOG_DISCONNECTED)
            if (!isForceDisconnect) {
                listener?.disconnected()
            }
        }
        mSocket?.connect()

        // Three events share onResponse, so user, search and mirror messages are all parsed as
        // SearchResponseMessage.
        mSocket?.on(Constants.USER_MESSAGE, onResponse)
        mSocket?.on(Constants.HELLO_RESPONSE, onHelloResponse)
        mSocket?.on(Constants.SEARCH_RESPONSE, onResponse)
        mSocket?.on(Constants.HISTORY_RESPONSE, onHistoryResponse)
        mSocket?.on(Constants.MIRROR_MESSAGE, onResponse)
    }

    /**
     * The token goes in the auth payload under the key "token", and the user id goes in a Cookie
     * header as u=<userId>; the path comes from brokerPath.
     */
    private fun createOptions(token: String, userId: String): IO.Options {
        val tokenMap = mutableMapOf(
            Constants.TOKEN_KEY to token
        )

        val options = IO.Options.builder()
            .setAuth(tokenMap)
            .setPath(brokerPath)
            .setReconnection(true)
            .setTimeout(Constants.TIMEOUT)
            .setReconnectionAttempts(Constants.RECONNECTION_ATTEMPTS)
            .setExtraHeaders(mapOf(
                "Cookie" to listOf("u=$userId")))
            .build()

        // Limits the client to the websocket transport. Both factories are null when
        // extraSocketParams is null.
        options.transports = arrayOf("websocket")
        options.webSocketFactory = extraSocketParams?.webSocketFactory
        options.callFactory = extraSocketParams?.callFactory
        return options
    }

    private val onConnect = Emitter.Listener {
        // The force flag is cleared only here, so reporting resumes on the first connect where connected()
        // is true.
        if (mSocket?.connected() == true) {
            isForceDisconnect = false
            listener?.connected()
        }
    }

    /**
     * Takes the first argument as a JSONObject, turns it back into a string and parses it with
     * Gson. Empty args, a non-JSONObject argument or a parse error throws; the exception is logged
     * and the listener is not called.
     */
    private val onResponse = Emitter.Listener { args ->
        System.out.print(args)
        try {
            val data = (args.first() as JSONObject).toString()
            val parsed = gson.fromJson(data, SearchResponseMessage::class.java)
            listener?.receivedMessage(parsed)
        } catch (e: Exception) {
            Timber.tag(Constants.LOG_ERROR).e(e)
        }
    }

    /**
     * Same pattern as onResponse, parsing into HistoryResponseMessage.
     */
    private val onHistoryResponse = Emitter.Listener { args ->
        System.out.print(args)
        try {
            val data = (args.first() as JSONObject).toString()
            val parsed = gson.fromJson(data, HistoryResponseMessage::class.java)
            listener?.receivedMessage(parsed)
        } catch (e: Exception) {
            Timber.tag(Constants.LOG_ERROR).e(e)
        }
    }

    /**
     * Same pattern as onResponse, parsing into HelloUserMessage.
     */
    private val onHelloResponse = Emitter.Listener { args ->
        System.out.print(args)
        try {
            val data = (args.first() as JSONObject).toString()
            val parsed = gson.fromJson(data, HelloUserMessage::class.java)
            listener?.receivedMessage(parsed)
        } catch (e: Exception) {
            Timber.tag(Constants.LOG_ERROR).e(e)
        }
    }

    override fun sendMessage(event: String, message: EpguSearchRequest) {
        sendObject(event, message)
    }

    override fun sendClear() {
        // The only send with a fixed event name; every other send uses the event the caller
        // passes.
        sendObject(Constants.CLEAR_MESSAGE, ClearMessage())
    }

    override fun sendHistory(event: String, message: HistoryRequestMessage) {
        sendObject(event, message)
    }

    override fun sendLogMessage(event: String, message: LoggerMessage) {
        sendObject(event, message)
    }

    override fun sendHello(event: String, message: HelloBrokerMessage) {
        sendObject(event, message)
    }

    /**
     * The message must serialize to a JSON object. A Gson result that is an array or a primitive
     * makes the JSONObject constructor throw, and that exception is not caught here.
     */
    private fun sendObject(event: String, message: Any) {
        val data = gson.toJson(message)
        mSocket?.emit(event, JSONObject(data))
    }

    override fun close() {
        // Set before disconnect so the disconnect handler sees true and does not call
        // listener.disconnected().
        isForceDisconnect = true
        unsubscribe()
    }

    private fun unsubscribe() {
        mSocket?.disconnect()
    }

    /**
     * close sets the force flag and disconnects, and off() removes every handler. connectAndListen
     * then registers one fresh set, so handlers do not pile up. The flag stays true until
     * onConnect, so this disconnect is not reported.
     */
    override fun reconnect() {
        close()
        mSocket?.off()
        connectAndListen()
    }
}
