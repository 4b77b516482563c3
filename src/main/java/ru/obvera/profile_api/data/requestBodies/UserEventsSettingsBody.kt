package ru.obvera.profile_api.data.requestBodies

import ru.obvera.profile_api.data.responses.UserEventsSettingsResponse

/**
 * Класс тела запроса настроечных параметров уведомления
 *
 * @param [events] Cписок параметров события
 * @param [stateFacts] Список фактов состояния
 * @param [channels] Cписок каналов связи
 */
data class UserEventsSettingsBody(
    val stateFacts: List<String>,
    val events: List<UserEventsSettingsResponse.Event>,
    val channels: List<UserEventsSettingsResponse.Channel>
)
