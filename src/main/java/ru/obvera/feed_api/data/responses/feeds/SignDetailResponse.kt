package ru.obvera.feed_api.data.responses.feeds

import java.util.Date
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.SignFeedStatus

/**
 * Ответ на запрос сообщения типа Подписание
 * @param feedType Тип сообщения (Подписание)
 * @param status Статус подписания, необходимый для отображения кнопки на форме детального просмотра (Подписать)
 * @param unread Поле, используемое для отображения уведомления найденным сообщении
 * @param archive Признак - сообщение находится в архиве
 * @param hasQuiz Поле, признак "Нуждается ли сообщение в опросе"
 * @param ownerId Идентификатор права доступа (дополнительно)
 * @param id Идентификатор записи
 * @param userId Идентификатор пользователя (дополнительно)
 * @param title Заголовок сообщения
 * @param subTitle Подзаголовок сообщения
 * @param date Дата сообщения
 * @param detail Детальная информация по сообщению
 * @see [SignDetail]
 */
data class SignDetailResponse(
    val date: Date?,
    val unread: Boolean?,
    val hasQuiz: Boolean?,
    val archive: Boolean?,
    val title: String?,
    val ownerId: Long?,
    val userId: Long?,
    val subTitle: String?,
    val feedType: CounterType?,
    val id: Long?,
    val extId: Long?,
    val detail: SignDetail?,
    val status: SignFeedStatus?,
) : ApiResponse()
