package ru.obvera.feed.data.useCaseParams

import ru.obvera.feed.filter.BaseFeedFilter
import ru.obvera.feed_api.data.models.feeds.CounterType

/**
 * Запрос страницы ленты: фильтр, размер страницы, курсор (последний фид страницы и его дата),
 * типы фидов [ots] и режим архива.
 */
data class GetFeedsParams(
    val filter: BaseFeedFilter?,
    val pageSize: Int,
    val isReloadingFeeds: Boolean,
    val lastFeedId: Long?,
    val lastFeedDate: String?,
    val ots: List<CounterType>,
    val isArchiveMode: Boolean,
)
