package ru.obvera.profile.domain.consent

/**
 * Элемент в списке согласий
 * @param title заголовок
 * @param description описание
 */
data class ProfileConsentItem(
    val title: String,
    val description: String,
)
