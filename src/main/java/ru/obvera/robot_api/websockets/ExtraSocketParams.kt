/*
 * Holds the OkHttp call and WebSocket factories that IOSocket puts into the Socket.IO options.
 */
package ru.obvera.robot_api.websockets

import okhttp3.Call
import okhttp3.WebSocket

class ExtraSocketParams(
    val callFactory: Call.Factory,
    val webSocketFactory: WebSocket.Factory
)
