package ru.obvera.profile.data.security

import ru.obvera.profile_api.data.models.UserActionType

/**
 * Элемент действие пользователя
 *
 * @param type тип действия
 * @property time время действия
 * @property title заголовок
 * @property clientIp Ip устройства пользователя
 * @property system система с которой пользователь заходил
 */
data class UserActionsItem(
    val type: UserActionType,
    val time: String,
    val title: String,
    val clientIp: String,
    val system: String
)
