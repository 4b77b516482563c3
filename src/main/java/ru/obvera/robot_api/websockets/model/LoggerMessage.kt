/*
 * Outgoing robot_log message with a random uuid and a LoggerData payload built by either
 * constructor.
 */
package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

class LoggerMessage {
    @SerializedName("action") var action: String = "robot_log"
    @SerializedName("uuid") val uuid: String = UUID.randomUUID().toString()
    /**
     * Both constructors replace this default empty payload.
     */
    @SerializedName("data") var data: LoggerData = LoggerData()

    /**
     * Sets only the event; every other data field stays null.
     */
    constructor(event: LoggerEvents?) {
        data = LoggerData(event = event)
    }

    constructor(
        event: LoggerEvents?,
        link: String?,
        message: String?,
        inputType: QueryInputType?,
        sid: Int?,
        qsid: Int?,
        qlid: Int?
    ) {
        // Null arguments leave the matching fields null.
        data = LoggerData(event, link, message, inputType, sid, qsid, qlid)
    }

}
