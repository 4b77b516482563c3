/*
 * Builds the greeting that opens the chat feed. formAddressFrom picks the text from the saved
 * messages, and toHelloMessage wraps that text in an INFO status message whose sender is GREETING.
 */
package ru.obvera.robot.mapper

import java.util.Date
import ru.obvera.robot.model.MessageSender
import ru.obvera.robot.model.MessageStatus
import ru.obvera.robot.model.RobotMessage
import ru.obvera.robot.model.RobotStatusMessage
import ru.obvera.robot_api.websockets.model.HelloUserMessage

/** Приветствие робота в начале ленты. */
object HelloMessageMapper {

    /**
     * The server's time wins when present, and date is only the fallback; a hello with no data
     * keeps the caller's date.
     */
    fun toHelloMessage(message: HelloUserMessage, address: String, date: Date): RobotStatusMessage =
        RobotStatusMessage(time = message.data?.time ?: date, content = address, status = MessageStatus.INFO, sender = MessageSender.GREETING)

    /** Обращение: тому, кто уже спрашивал, — «с возвращением». */
    fun formAddressFrom(messages: List<RobotMessage>): String =
        if (messages.any { it.sender == MessageSender.USER }) "С возвращением! Чем могу помочь?"
        else "Здравствуйте! Я робот-помощник. Спросите меня об услуге."
}
