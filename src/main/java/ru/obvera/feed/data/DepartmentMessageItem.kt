package ru.obvera.feed.data

import java.util.Date
import ru.obvera.feed_api.data.responses.feeds.DepartmentMessage

/** Сообщение переписки с ведомством, как его показывает список. */
data class DepartmentMessageItem(
    val id: Long?,
    val author: String?,
    val comment: String?,
    val date: Date?,
    val inOut: DepartmentMessage.InOut?,
    val unreadEvent: Boolean?,
    val eventStatus: DepartmentMessage.EventStatus,
)
