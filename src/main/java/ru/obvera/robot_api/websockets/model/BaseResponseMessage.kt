package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName

/**
 * Базовое сообщение от сервера (json); поле action определяет конкретный тип сообщения
 * */
open class BaseResponseMessage(@SerializedName("action") val action: ActionType, @SerializedName("uuid") val uuid: String){
    /**
     * Prints the enum constant name and uuid, not the wire value.
     */
    override fun toString(): String {
        return "[$action] $uuid"
    }
}
