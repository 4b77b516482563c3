package ru.obvera.feed_api.data.models

/**
 * Информация о пересылке
 * @param attacheComment Надо ли прикладывать комментарий
 * @param cc Адрес в копии
 * @param links Ссылки
 * @param to Адрес получателя
 */
data class SendingFilesInformation(
    val attacheComment: Boolean,
    val cc: String,
    val links: List<String>? = null,
    val to: String
)
