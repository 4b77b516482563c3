/*
 * Server reply to a history request; toString appends the nullable data after the base action and
 * uuid.
 */
package ru.obvera.robot_api.websockets.model

/**
 * Ответ сервера на запрос истории сообщений
 * */
class HistoryResponseMessage(
    action: ActionType,
    uuid: String,
    val data: HistoryResponseData?

) : BaseResponseMessage(action, uuid) {
    override fun toString(): String {
        return "${super.toString()}; Data = $data"
    }
}
