package ru.obvera.feed.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.feed_api.data.responses.feeds.DepartmentMessage

/** Аргументы экрана переписки по заявлению [orderId] услуги [serviceName]. */
@Parcelize
data class DepartmentMessageListModel(
    val orderId: Long,
    val serviceName: String,
    val allowSendMessages: Boolean,
    val messages: List<DepartmentMessage>,
) : Parcelable
