package ru.obvera.robot_api.websockets.model

import java.util.Date

/* Сообщение из истории: время, вопрос, ответ и стратегия */
data class HistoryResponseMessageData(
    val time: Date?,                             // время
    val query: SearchResponseQuery?,             // вопрос
    val message: SearchMessageData?,             // само сообщение
    val strategy: String?                        // стратегия
)
