package ru.obvera.feed.data.useCaseParams

import ru.obvera.feed.filter.BaseFeedFilter
import ru.obvera.feed_api.data.models.feeds.CounterType

/**
 * Запрос страницы ленты: фильтр, размер страницы, курсор (последний фид страницы и его дата),
 * типы фидов [ots] и режим архива.
 */
data class GetFeedsParams(
    val filter: BaseFeedFilter? = null,
    val pageSize: Int = 20,
    val isReloadingFeeds: Boolean = true,
    val lastFeedId: Long? = null,
    val lastFeedDate: String? = null,
    val ots: List<CounterType>,
    val isArchiveMode: Boolean = false,
)
