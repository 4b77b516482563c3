/*
 * Live search responses and history entries both pass through one private builder, so they turn
 * into the same message kinds; only the fallback time differs. toLoggerMessage makes a LINK log
 * record only for messages sent as AGENT.
 */
package ru.obvera.robot.mapper

import java.util.Date
import ru.obvera.robot.model.MessageSender
import ru.obvera.robot.model.RobotButtonsMessage
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot.model.RobotUserMessage
import ru.obvera.robot_api.websockets.model.HistoryResponseMessageData
import ru.obvera.robot_api.websockets.model.LoggerEvents
import ru.obvera.robot_api.websockets.model.LoggerMessage
import ru.obvera.robot_api.websockets.model.SearchMessageData
import ru.obvera.robot_api.websockets.model.SearchResponseQuery
import ru.obvera.robot_api.websockets.model.SearchResponseMessage

/**
 * Сообщения сокета в сообщения чата: с ответом — ответ робота, без него — вопрос пользователя.
 */
object RobotMessageMapper {

    /**
     * The default date is read from the message itself, then falls back to the current time. A
     * caller can pass its own date to override the server time.
     */
    fun toRobotMessage(message: SearchResponseMessage, date: Date = message.data?.time ?: Date()): RobotMessage =
        toRobotMessage(date, message.data?.query, message.data?.message)

    /**
     * Unlike the search overload, this one accepts no caller date; a missing time becomes the
     * current time.
     */
    fun toRobotMessage(data: HistoryResponseMessageData): RobotMessage =
        toRobotMessage(data.time ?: Date(), data.query, data.message)

    private fun toRobotMessage(time: Date, query: SearchResponseQuery?, message: SearchMessageData?): RobotMessage =
        if (message == null) {
            // A missing query gives an empty text and a null input type.
            RobotUserMessage(time, query?.text.orEmpty(), query?.inputType)
        } else {
            // Header and content are joined with a newline, skipping whichever is null, so header
            // "A" with no content gives "A". Inside results come before outside ones, and a
            // missing list counts as empty.
            RobotButtonsMessage(
                time = time,
                content = listOfNotNull(message.header, message.content).joinToString("\n"),
                items = message.result?.inside.orEmpty() + message.result?.outside.orEmpty(),
                type = query?.inputType,
                clarifications = message.clarifications
            )
        }

    /** Запись журнала о переходе по ссылке [link] из ответа робота; для других сообщений — null. */
    fun toLoggerMessage(message: RobotMessage, link: String, label: String?): LoggerMessage? =
        if (message.sender == MessageSender.AGENT) {
            // The input type comes only from an answer message, so an AGENT-sent status message
            // logs a null type. The last three fields are left null.
            LoggerMessage(LoggerEvents.LINK, link, label, (message as? RobotButtonsMessage)?.type, null, null, null)
        } else {
            null
        }
}
