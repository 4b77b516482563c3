package ru.obvera.profile.domain.consent

/**
 * Класс, описывающий данные по причине отзыва согласия на данные
 * @property id идентификатор причины
 * @property code код причины отзыва
 * @property title наименование причины отзыва
 */
data class ConsentPermissionItem(
    val id: Int,
    val code: String,
    val title: String
)
