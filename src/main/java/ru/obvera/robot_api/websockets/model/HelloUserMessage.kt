/*
 * Server greeting message received on connect, adding a nullable data payload to the base action
 * and uuid.
 */
package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Приветственное сообщение, полученное при установке подключения
 * */
class HelloUserMessage(
    action: ActionType,
    uuid: String = UUID.randomUUID().toString()
) : BaseResponseMessage(action, uuid) {

    /**
     * Outside code cannot assign data; it stays null unless filled during deserialization.
     */
    @SerializedName("data") var data: HelloUserData? = null
        private set

    override fun toString(): String {
        return "${super.toString()}; Data = $data"
    }
}
