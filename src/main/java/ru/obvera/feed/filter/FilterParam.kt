package ru.obvera.feed.filter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.obvera.feed_api.data.models.feeds.CounterType

/**
 * Параметры фильтрации
 *
 * @param unread признак непрочитанные
 * @param archive признак архив
 * @param types типы счетчика
 */
@Parcelize
data class FilterParam(
    val unread: Boolean = false,
    val archive: Boolean = false,
    val types: List<CounterType>?
) : Parcelable {

    /**
     * True when no filter is set: both flags off, and types either null or empty, which count the
     * same.
     */
    fun isDefault() = !unread && !archive && types.isNullOrEmpty()
}
