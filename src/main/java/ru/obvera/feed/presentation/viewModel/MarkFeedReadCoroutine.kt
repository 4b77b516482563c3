/*
 * Applies the result of marking the feed read. On success it emits a bundle with the feed id and
 * feed_unread false, removes the notification from the center and clears the unread flag. On
 * failure it only passes the error to ErrorResponseHandler.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.epgunetwork.models.BaseResponse
import ru.obvera.epgunetwork.response.ContentResponse
import ru.obvera.epgunetwork.response.ErrorResponseHandler

internal class MarkFeedReadCoroutine(
    private val result: ContentResponse<BaseResponse>,
    private val model: GepsDetailsViewModel
) {

    fun invokeWith() {
        if (result.isSuccess()) {
            model.argsEvents.a(
                model.emptyBundle.apply {
                    putLong("feed_id", model.feedId)
                    putBoolean("feed_unread", false)
                }
            )
            model.deleteNotificationFromCenter()
            model.updateUnreadFlag(false)
        } else {
            result.error()?.let { error ->
                ErrorResponseHandler.handle(error)
            }
        }
    }
}
