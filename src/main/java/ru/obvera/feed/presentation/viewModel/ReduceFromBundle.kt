package ru.obvera.feed.presentation.viewModel

import android.os.Bundle
import ru.obvera.core.utils.text.MaskFormatter
import ru.obvera.feed.presentation.viewModel.model.OrderDetailsState
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedType

/**
 * Reduce data from input Bundle
 *
 * @param bundle Bundle input data
 * @return reduced state
 */
internal fun OrderDetailsState.reduceFromBundle(bundle: Bundle) = copy(
    feedId = bundle.getLong("feed_id"),
    feedPosition = bundle.getInt("feed_position"),
    counterType = bundle.getString("counter_type")?.let { CounterType.valueOf(it) },
    orderType = bundle.getString("order_type")?.let { FeedType.valueOf(it) },
    extId = bundle.getString("ext_id").orEmpty(),
    serviceName = bundle.getString("service_name")
        ?.let { MaskFormatter.format(it) }
        .orEmpty(),
)
