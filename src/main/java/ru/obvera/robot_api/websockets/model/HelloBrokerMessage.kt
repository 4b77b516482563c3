package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Запрос на получение от сервера приветственного сообщения.
 * */
class HelloBrokerMessage {
    /**
     * A plain string, because ActionType lists only server actions.
     */
    @SerializedName("action") var action = "hello_broker"
    @SerializedName("uuid") val uuid = UUID.randomUUID().toString()     // генерируем случайный
    @SerializedName("data") val data = HelloBrokerData()
}
