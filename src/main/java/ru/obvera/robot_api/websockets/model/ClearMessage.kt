package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName
import java.util.UUID
import ru.obvera.epgunetwork.model.robot.QueryData

/**
 * WS message. Full reset to initial state presets.
 * The same action returns as server action.
 * */
class ClearMessage {
    /**
     * A plain string here, while the server's reply to it parses as CLEAR_MESSAGE.
     */
    @SerializedName("action") val action = "clear_message"
    @SerializedName("uuid") val uuid = UUID.randomUUID().toString()
    /**
     * Sends an empty query marked as TYPING.
     */
    @SerializedName("data") val data = QueryData("", QueryInputType.TYPING)
}
