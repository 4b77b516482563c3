package ru.obvera.feed_api.data.responses.feeds

import java.util.Date
import ru.obvera.feed_api.data.models.feeds.SignFeedStatus

/**
 * Детальная информация по сообщению типа Подписание
 * @param docForSignName Название документа
 * @param status Статус подписания, необходимый для отображения кнопки на форме детального просмотра (Подписать)
 * @param statusText Текст статуса подписания. Используется для формирования текста для кнопки на форме детального просмотра (Подписать)
 * @param signExp Дата окончания подписания
 * @param deleteFileDate Дата удаления файла
 * @param senderName ФИО Отправителя
 * @param senderCode Идентификатор отправителя в ЕПГУ
 * @param sendDate Дата отправки
 * @param contractFiles Список файлов к подписанию
 */
data class SignDetail(
    val senderName: String?,
    val sendDate: Date?,
    val contractFiles: List<SignFile>,
    val deleteFileDate: Date?,
    val signExp: Date?,
    val statusText: String?,
    val senderCode: String?,
    val docForSignName: String?,
    val status: SignFeedStatus?
)
