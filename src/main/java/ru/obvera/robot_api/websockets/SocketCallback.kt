/*
 * Receives connection changes and parsed replies from a BaseSocket; SocketOwner implements it.
 */
package ru.obvera.robot_api.websockets

import ru.obvera.robot_api.websockets.model.BaseResponseMessage

interface SocketCallback {
    fun connected()

    fun disconnected()

    fun receivedMessage(responseMessage: BaseResponseMessage)
}
