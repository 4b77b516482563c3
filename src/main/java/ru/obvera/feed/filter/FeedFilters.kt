package ru.obvera.feed.filter

import javax.inject.Inject
import ru.obvera.feed.R
import ru.obvera.feed_api.data.models.feeds.CounterType

/** Чипы групп фидов, общие для ленты и архива. */
private fun groupItems() = listOf(
    FilterItem(R.string.feed_filter_orders, CounterType.ORDER_COUNTERS),
    FilterItem(R.string.feed_filter_payments, CounterType.PAYMENT_COUNTERS),
    FilterItem(R.string.feed_filter_equeue, CounterType.EQUEUE_COUNTERS),
    FilterItem(R.string.feed_filter_geps, CounterType.GEPS_COUNTERS),
    FilterItem(R.string.feed_filter_sign, CounterType.SIGN_COUNTERS),
    FilterItem(R.string.feed_filter_personal, CounterType.PERSONAL_DATA_COUNTERS),
)

/** Фильтр основной ленты (с черновиками). */
class FeedFilterMain @Inject constructor() :
    BaseFeedFilter(groupItems() + FilterItem(R.string.feed_filter_drafts, CounterType.DRAFT_COUNTERS))

/** Фильтр архива. */
class FeedFilterArchive @Inject constructor() : BaseFeedFilter(groupItems())
