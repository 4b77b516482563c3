package ru.obvera.profile.data.security

/**
 * Модель пунктв списка настроек безопасности
 *
 * @param id тип пункта
 * @property title заголовок
 * @property description описание
 */
data class SecurityItem(
    val id: SecurityItems,
    val title: String,
    val description: String
)
