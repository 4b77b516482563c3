/*
 * Maps server feed responses and banners into list models for the feed screen. toFeedList runs
 * each page item through toFeed and drops null results, so a page whose items list is null yields
 * an empty list. A plain banner maps to FeedBanner only when it has a parameter keyed "url",
 * taking the first one. An election banner takes its description text, then its string resource,
 * then an empty string. Any other banner type yields null.
 */
package ru.obvera.feed.mappers.feed

import android.content.res.Resources
import java.util.Date
import ru.obvera.banner_api.data.models.Banner
import ru.obvera.banner_api.data.models.BannerApi
import ru.obvera.banner_api.data.models.BannerElection
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.feed.domain.feedList.Feed
import ru.obvera.feed.domain.feedList.FeedBanner
import ru.obvera.feed.domain.feedList.FeedBannerElection
import ru.obvera.feed.domain.feedList.FeedListContent
import ru.obvera.feed.domain.feedList.FeedStatusColor
import ru.obvera.feed.domain.feedList.FeedVisibleStatus
import ru.obvera.feed_api.data.responses.feeds.FeedListResponse
import ru.obvera.feed_api.data.models.feeds.Feed as FeedItem

/** Фиды страницы для списка; фид без id или типа пропускается. */
fun FeedListResponse.toFeedList(resources: Resources): List<Feed> = items.orEmpty().mapNotNull { it.toFeed() }

/**
 * Flattens an item and its nested data block into Feed. A missing title becomes empty, and missing
 * unread, archive and handed flags become false.
 */
internal fun FeedItem.toFeed(): Feed? {
    // An item without an id or a feed type returns null, which mapNotNull in toFeedList drops.
    val id = id ?: return null
    val type = feedType ?: return null
    // Falls back from the item date to the data date and then to the epoch, so DateFormatter
    // always receives a non-null date.
    val date = date ?: data?.date ?: Date(0)
    return Feed(
        id = id,
        type = type,
        typeName = type.counterTypeName,
        title = title.orEmpty(),
        subTitle = subTitle,
        status = getStatus(),
        icon = 0,
        date = date,
        formattedDate = DateFormatter.format(date),
        unread = unread == true,
        archive = archive == true,
        hasRegLetter = data?.hasRegLetter,
        unreadThread = data?.unreadThread,
        amount = data?.amount?.toDoubleOrNull(),
        extId = extId,
        ot = ot,
        linkedTo = data?.linkedTo,
        candidateId = candidateId,
        isHanded = data?.handed == true,
        fakeOrder = data?.fakeOrder,
        passCodeEpguCode = data?.passCodeEpguCode,
        visibleStatus = statusString?.let { FeedVisibleStatus(FeedStatusColor.fromServerStatus(it), it) },
    )
}

/** Баннер главной ленты как элемент списка; баннер без ссылки не показывается. */
fun BannerApi.toFeedListContent(resources: Resources): FeedListContent? = when (this) {
    is Banner -> param?.firstOrNull { it.key == "url" }?.value?.let { url ->
        FeedBanner(url = url, image = icon.orEmpty(), title = title.orEmpty())
    }
    is BannerElection -> FeedBannerElection(
        url = url,
        description = description ?: descriptionRes?.let(resources::getString).orEmpty(),
        title = "",
        buttonText = "",
    )
    else -> null
}
