/*
 * Adds an optional data payload to the action and uuid held by BaseResponseMessage.
 */
package ru.obvera.robot_api.websockets.model

class SearchResponseMessage(
    action: ActionType,
    uuid: String,

    val data: ResponseMessageData?

) : BaseResponseMessage(action, uuid) {

    override fun toString(): String {
        return "${super.toString()}; Data = $data"
    }
}
