package ru.obvera.profile_api.data.requestBodies.notification

/**
 * Тело запроса для установки плана уведомлений.
 *
 * @property settings - Список настроек.
 */
data class SetNotificationPlan(
    val settings: List<Setting>?
)
