package ru.obvera.feed.utils.mapper

import android.content.res.Resources
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.mappers.feed.toFeed
import ru.obvera.feed.mappers.feed.toFeedList
import ru.obvera.feed_api.data.responses.feeds.FeedListResponse
import ru.obvera.feed_api.data.models.feeds.Feed as FeedItem

/** Фиды ответа сервера для экранов ленты. */
object FeedMapper {
    fun map(response: FeedListResponse, resources: Resources): List<Feed> = response.toFeedList(resources)

    /** Фид без id или типа не показывается: для него ошибка. */
    fun map(item: FeedItem, resources: Resources): Feed = requireNotNull(item.toFeed()) { "A feed without an id or a type" }
}
