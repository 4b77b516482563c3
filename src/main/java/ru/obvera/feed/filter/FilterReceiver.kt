package ru.obvera.feed.filter

/** Виджет ленты, принимающий фильтр, пришедший извне (push, диплинк). */
interface FilterReceiver {
    fun applyFilter(filterParam: FilterParam)
}
