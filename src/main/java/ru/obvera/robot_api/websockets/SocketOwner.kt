/*
 * Owns one chat socket and links it to app code. setupSocket reads the user id from the profile
 * prefs and the region and access token from the session, then builds the socket through
 * SocketFactory. It applies the robot address and broker path from the network prefs, registers
 * itself as the listener and builds the client. Calls made before setupSocket do nothing on the
 * null socket, and connectChat must follow setupSocket. Callbacks are forwarded to the optional
 * lambdas, and each send maps to a fixed event name.
 */
package ru.obvera.robot_api.websockets

import com.google.gson.Gson
import timber.log.Timber
import ru.obvera.epgunetwork.model.robot.EpguSearchRequest
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.robot_api.websockets.model.BaseResponseMessage
import ru.obvera.robot_api.websockets.model.HelloBrokerMessage
import ru.obvera.robot_api.websockets.model.HistoryRequestMessage
import ru.obvera.robot_api.websockets.model.LoggerMessage

class SocketOwner(
    private val gson: Gson,
    private val networkPrefs: NetworkPrefs,
    private val profilePrefs: ProfilePrefs,
    private val session: Session,
    private val extraSocketParams: ExtraSocketParams
) : SocketCallback {

    /**
     * Replaced on each setupSocket call; the previous socket is not closed here.
     */
    private var socket: BaseSocket? = null
    var onConnected: (() -> Unit)? = null
    var onMessage: ((BaseResponseMessage) -> Unit)? = null
    var onDisconnected: (() -> Unit)? = null

    var currentType = SocketType.IO

    /**
     * Event names for outgoing messages, one for each send method except sendClear.
     */
    object Constants {
        var LOG_RECEIVED = "RECEIVED"
        val SEARCH_REQUEST: String = "search_request"
        val HISTORY_REQUEST: String = "history_request"
        val ROBOT_LOG: String = "robot_log"
        var HELLO_REQUEST: String = "hello_broker"
    }

    fun setupSocket(token: String) {
        val userId = profilePrefs.getUserId()
        val regionOKATO = session.getRegionId()
        val accToken = session.getAccessToken()
        socket = SocketFactory.createSocket(
            token, this.gson, userId, accToken, regionOKATO,
            extraSocketParams
        )
        // Must run before socket.setupSocket, because the client reads the address and path when
        // it is built.
        socket?.setupAddress(networkPrefs.getRobotAddress(), networkPrefs.getRobotBrokerPath())
        // Set before connectChat can be called, so the first connect is already reported to this
        // owner.
        socket?.listener = this
        socket?.setupSocket(token)
    }

    fun closeSocket() {
        socket?.close()
    }

    fun connectChat() {
        socket?.connectAndListen()
    }

    fun reconnectChat() {
        socket?.reconnect()
    }

    override fun disconnected() {
        onDisconnected?.invoke()
    }

    override fun connected() {
        onConnected?.invoke()
    }

    override fun receivedMessage(responseMessage: BaseResponseMessage) {
        // Every parsed reply is logged before being passed to onMessage.
        Timber.d(responseMessage.toString())
        onMessage?.invoke(responseMessage)
    }

    fun sendMessage(request: EpguSearchRequest) {
        socket?.sendMessage(Constants.SEARCH_REQUEST, request)
    }

    fun sendHistory(request: HistoryRequestMessage) {
        socket?.sendHistory(Constants.HISTORY_REQUEST, request)
    }

    fun sendLogMessage(request: LoggerMessage) {
        socket?.sendLogMessage(Constants.ROBOT_LOG, request)
    }

    fun sendHello(request: HelloBrokerMessage) {
        socket?.sendHello(Constants.HELLO_REQUEST, request)
    }

    fun sendClear() {
        // The event name here comes from the socket itself, not from Constants.
        socket?.sendClear()
    }
}
