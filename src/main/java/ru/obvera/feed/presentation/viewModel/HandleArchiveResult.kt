package ru.obvera.feed.presentation.viewModel

import ru.obvera.epgunetwork.model.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.epgunetwork.result.handleError

/**
 * Handles the request result: on success publishes the feed id with the unread flag cleared,
 * otherwise handles the error
 *
 * @param result request result
 * @param feedId ID of the feed item
 */
internal fun OrderDetailsViewModel.handleArchiveResult(
    result: NetworkResult<ApiResponse>,
    feedId: Long
) {
    if (result.isSuccess()) {
        // resultBundle is reused, so keys put earlier remain; only feed_id and feed_unread are
        // overwritten here.
        bundleChannel.a(resultBundle.apply {
            putLong("feed_id", feedId)
            putBoolean("feed_unread", false)
        })
        // The unread flag changes only after success; on failure it stays as it was.
        setFeedUnread(false)
    } else {
        result.error()?.let { handleError(it) }
    }
}
