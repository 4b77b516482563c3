package ru.obvera.robot_api.websockets.model

/**
 *  Запись истории: тип, сообщение, файл и id оператора
 * */
data class HistoryResponseMessageInfo(
    val type: Int?,                               // тип сообщения
    val messageData: HistoryResponseMessageData?, // само сообщение
    val file: String?,                            // файл
    val operatorId: Int?                          // id оператора
)
