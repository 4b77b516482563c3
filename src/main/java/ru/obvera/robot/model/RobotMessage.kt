package ru.obvera.robot.model

import java.util.Date
import ru.obvera.robot_api.websockets.model.ClarificationItem
import ru.obvera.robot_api.websockets.model.MessageItem
import ru.obvera.robot_api.websockets.model.QueryInputType

/** Автор сообщения чата. */
enum class MessageSender { USER, AGENT, GREETING }

/** Вид статусного сообщения. */
enum class MessageStatus { INFO, ERROR }

/** Сообщение чата; список упорядочен по [time]. */
sealed class RobotMessage {
    abstract val time: Date
    abstract val sender: MessageSender
}

/** Ответ робота: текст, ссылки-варианты [items] и кнопки. */
data class RobotButtonsMessage(
    override val time: Date,
    val content: String,
    var items: List<MessageItem>,
    val buttons: List<MessageItem> = emptyList(),
    val type: QueryInputType? = null,
    var loading: Boolean = true,
    val clarifications: List<ClarificationItem>? = null,
    override val sender: MessageSender = MessageSender.AGENT
) : RobotMessage()

/** Приветствие или ошибка в ленте чата. */
data class RobotStatusMessage(
    override val time: Date,
    val content: String,
    val status: MessageStatus,
    var loading: Boolean = false,
    var votingEnabled: Boolean = false,
    override val sender: MessageSender = MessageSender.AGENT
) : RobotMessage()

/** Вопрос пользователя. */
data class RobotUserMessage(
    override val time: Date,
    val text: String?,
    val inputType: QueryInputType?,
    override val sender: MessageSender = MessageSender.USER
) : RobotMessage()

/** Сохранённое сообщение как ответ робота; null — это не ответ. */
fun RobotMessage.toButtonsMessage(): RobotButtonsMessage? = this as? RobotButtonsMessage

/** Сохранённое сообщение как вопрос пользователя; null — это не вопрос. */
fun RobotMessage.toTextMessage(): RobotUserMessage? = this as? RobotUserMessage
