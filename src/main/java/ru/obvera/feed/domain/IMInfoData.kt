package ru.obvera.feed.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Письмо об изменении заявления (ИМ): событие [id], заголовок, дата и комментарий ведомства. */
@Parcelize
data class IMInfoData(val id: Long, val title: String?, val date: String?, val comment: String?) : Parcelable
