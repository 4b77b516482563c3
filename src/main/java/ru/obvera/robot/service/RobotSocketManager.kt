/*
 * Contract of the chat socket used by the screen: connection lifecycle calls, feed operations and
 * two flows. messagesFlow is a StateFlow, so a new collector receives the current message at once.
 * ordersFlow carries whole feed lists, with null marking a reset. RobotSocketListener reports
 * availability changes to the registered listener.
 */
package ru.obvera.robot.service

import java.util.Date
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.epgunetwork.model.robot.EpguSearchRequest
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot_api.websockets.model.BaseResponseMessage
import ru.obvera.robot_api.websockets.model.LoggerMessage

/**
 * Сокет чата-помощника: одно соединение на приложение, сообщения ленты и ответы сервера.
 */
interface RobotSocketManager {
    /** Последнее сообщение сервера. */
    val messagesFlow: StateFlow<BaseResponseMessage?>

    /** Лента чата; null — лента сброшена. */
    val ordersFlow: SharedFlow<List<RobotMessage>?>

    fun isServerAvailable(): Boolean
    fun isConnected(): Boolean
    fun registerListener(listener: RobotSocketListener)
    fun unregisterListener()

    /** Подключение; [stateCallback] получает итог запуска сессии. */
    fun start(onStart: (() -> Unit)? = null, stateCallback: ((Boolean) -> Unit)? = null)
    fun startListening()
    fun connect(stateCallback: (Boolean) -> Unit)
    fun reconnect()
    fun resetConnection()
    /**
     * A plain disconnect() call passes clearMessages = true.
     */
    fun disconnect(clearMessages: Boolean = true)

    fun addMessages(newMessages: List<RobotMessage>)
    fun sendRobotOrders(orders: List<RobotMessage>)
    fun publishMessages()
    fun loadHistory()
    fun requestHistory(date: Date? = null)
    fun clear()
    fun sendQueryToRobot(query: EpguSearchRequest)
    fun openLog()
    fun closeLog()
    fun sendRobotOrder(request: LoggerMessage)
    fun sendHello()
}

/** Слушатель доступности чата. */
interface RobotSocketListener {
    fun onConnectionChanged(isActive: Boolean)
}
