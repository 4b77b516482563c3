package ru.obvera.feed.filter

import androidx.annotation.StringRes
import ru.obvera.feed_api.data.models.feeds.CounterType

/** Чип фильтра ленты: заголовок [titleRes] и типы фидов [counterTypes], которые он оставляет. */
open class FilterItem(
    @StringRes val titleRes: Int,
    val counterTypes: List<CounterType>,
    var isSelected: Boolean = false,
)

/** Чип «Новые»: число непрочитанных [count]. */
class UnreadFilterItem(
    val title: String,
    val count: Int,
    isSelected: Boolean,
) : FilterItem(0, emptyList(), isSelected)

/** Выбранное в фильтре: только непрочитанные и типы фидов (пусто — все). */
data class FilterResult(val unread: Boolean, val counterTypes: List<CounterType>)
