package ru.obvera.feed.filter

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.feed_api.data.models.feeds.CounterType

/**
 * Фильтр ленты: чипы типов [items] (выбран не более одного) и чип непрочитанных [unreadItem].
 */
abstract class BaseFeedFilter(val items: List<FilterItem>) {

    val unreadItem = MutableStateFlow<UnreadFilterItem?>(null)

    private var onFilterChanged: ((FilterResult) -> Unit)? = null

    fun setOnFilterChangedListener(listener: (FilterResult) -> Unit) {
        onFilterChanged = listener
    }

    fun isUnreadSelected() = unreadItem.value?.isSelected == true

    fun isFiltered() = isUnreadSelected() || items.any { it.isSelected }

    /** Отбор непрочитанных меняет и счётчики, поэтому они загружаются заново. */
    fun isReloadAllRequired() = isUnreadSelected()

    /** Типы выбранного чипа; null, если чип типа не выбран. */
    fun selectedCounterTypes(): List<CounterType>? =
        items.filter { it.isSelected }.flatMap { it.counterTypes }.takeIf { it.isNotEmpty() }

    fun reset() {
        unreadItem.value?.isSelected = false
        items.forEach { it.isSelected = false }
    }

    /**
     * Выбор, пришедший в аргументах экрана: [selected] отбирает непрочитанные, [counters] выбирает
     * чип с этими типами.
     */
    fun setCounters(selected: Boolean, counters: List<CounterType>) {
        reset()
        unreadItem.value?.isSelected = selected
        items.firstOrNull { item -> counters.isNotEmpty() && item.counterTypes.any { it in counters } }?.isSelected = true
        onFilterChanged?.invoke(FilterResult(selected, selectedCounterTypes().orEmpty()))
    }

    companion object {
        fun emptyResult() = FilterResult(false, emptyList())
    }
}
