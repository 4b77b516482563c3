/*
 * Defines the contract a chat socket follows. setupAddress sets the server address and path,
 * setupSocket builds the client, and connectAndListen opens the connection. The send methods emit
 * typed messages under named events, and connection changes and parsed replies go back through the
 * shared listener.
 */
package ru.obvera.robot_api.websockets

import com.google.gson.Gson
import ru.obvera.epgunetwork.model.robot.EpguSearchRequest
import ru.obvera.robot_api.websockets.model.HelloBrokerMessage
import ru.obvera.robot_api.websockets.model.HistoryRequestMessage
import ru.obvera.robot_api.websockets.model.LoggerMessage

abstract class BaseSocket(
    val token: String,
    val gson: Gson
) {

    /**
     * Set by the owner before connecting; while null, incoming events are still parsed but nothing
     * is reported.
     */
    var listener: SocketCallback? = null

    abstract fun connectAndListen()

    abstract fun close()

    abstract fun reconnect()

    abstract fun sendMessage(event: String, message: EpguSearchRequest)

    abstract fun sendHistory(event: String, message: HistoryRequestMessage)

    abstract fun sendLogMessage(event: String, message: LoggerMessage)

    abstract fun sendHello(event: String, message: HelloBrokerMessage)

    abstract fun sendClear()

    abstract fun setupAddress(address: String, brokerPath: String)

    abstract fun setupSocket(token: String)
}
