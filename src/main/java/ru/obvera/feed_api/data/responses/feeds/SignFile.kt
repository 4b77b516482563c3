package ru.obvera.feed_api.data.responses.feeds

/**
 * Файл к подписанию в сообщении типа Подписание
 * @param fileSize Размер файла
 * @param fileName Имя файла
 * @param contractUuid Идентификатор договора в СЭД
 * @param link Ссылка на скачивание документа
 * @param mimeType Тип документа
 * @param type Тип документа
 */
data class SignFile(
    val fileName: String?,
    val fileSize: Long?,
    val contractUuid: String?,
    val link: String?,
    val mimeType: String?,
    val type: String?
)
