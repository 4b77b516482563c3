package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName

enum class LoggerEvents(val value: String) {
    // открывает панель робота
    @SerializedName("open") OPEN("open"),

    // закрывает панель робота
    @SerializedName("closeButton") CLOSE_BUTTON("closeButton"),

    // ссылка от кнопки
    @SerializedName("link") LINK("link"),

}
