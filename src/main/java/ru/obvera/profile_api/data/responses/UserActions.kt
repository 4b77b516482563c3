/*
 * Holds one user action record, with its type given as UserActionType.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.profile_api.data.models.UserActionType

data class UserActions(
    val stateFacts: List<String>?,
    val time: String?,
    val clientIp: String?,
    val type: UserActionType?,
    val terminal: String?,
    val system: String?,
    val entity: String? = null,
    val entityName: String? = null,
)
