package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName

// Известные server action
enum class ActionType(val value: String) {
    // Сообщение пользователю
    @SerializedName("user_message") USER_MESSAGE("user_message"),

    // Приветственное сообщение
    @SerializedName("hello_user") HELLO_USER("hello_user"),

    // Ответ на поисковый запрос
    @SerializedName("search_response") SEARCH_RESPONSE("search_response"),

    // Ответ на запрос истории
    @SerializedName("history_response") HISTORY_RESPONSE("history_response"),

    // Эхо
    @SerializedName("mirror_message") MIRROR_MESSAGE("mirror_message"),

    // При полном сбросе
    @SerializedName("clear_message") CLEAR_MESSAGE("clear_message")
}
