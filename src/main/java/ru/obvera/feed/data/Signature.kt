package ru.obvera.feed.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Подписанный файл для проверки подписи: источник ([ru.obvera.feed_api.data.models.SignatureSource]),
 * вложение (файл письма или запись истории заявления), ссылка на файл, событие, номер заявления и
 * имя файла.
 */
@Parcelize
data class Signature(
    val source: String,
    val attachId: String? = null,
    val link: String? = null,
    val orderId: Long? = null,
    val extId: String? = null,
    val fileName: String? = null
) : Parcelable
