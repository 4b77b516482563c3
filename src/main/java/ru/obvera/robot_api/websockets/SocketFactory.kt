/*
 * Builds an IOSocket from the given arguments and returns it as a BaseSocket; the arguments are
 * passed through unchanged.
 */
package ru.obvera.robot_api.websockets

import com.google.gson.Gson

object SocketFactory {

    fun createSocket(
        token: String, gson: Gson, userId: String, accToken: String,
        regionOKATO: String, extraSocketParams: ExtraSocketParams
    ): BaseSocket =
        IOSocket(token, gson, userId, accToken, regionOKATO, extraSocketParams)
}
