package ru.obvera.feed.data.useCaseParams

/** Идентификаторы фидов, над которыми выполняется действие. */
data class FeedIdsParams(val ids: List<Long>) {
    constructor(id: Long) : this(listOf(id))
}
