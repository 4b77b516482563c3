package ru.obvera.robot_api.websockets.model

import java.util.Date

/**
 * Every field is nullable, so a missing time, query or messages must be handled.
 */
data class HistoryResponseData(
    val time: Date?,                                    // время ответа
    val query: SearchResponseQuery?,                    // вопрос
    val messages: List<HistoryResponseMessageInfo>?     // массив сообщений ответа
)
