package ru.obvera.profile_api.data.requestBodies.notification

/**
 * Настройки конкретнного уведомления.
 *
 * @property enabled - Включено ли уведомление.
 * @property notificationType - Тип уведомления.
 * @property transportCode - Код способа доставки.
 */
data class Setting(
    val enabled: Boolean?,
    val notificationType: String?,
    val transportCode: String?
)
