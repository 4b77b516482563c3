/*
 * Turns a feed response into screen state: a failure reports the error and flags the load as
 * failed, while a success fills the date, archive state and messages. While subscriptionWaitingFor
 * holds, it refetches up to three times, four seconds apart, rebuilding the list each round, then
 * marks still-pending attachments as errors.
 */
package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.response.ContentResponse
import ru.obvera.epgunetwork.response.ErrorResponseHandler
import ru.obvera.feed.domain.Message
import ru.obvera.feed.presentation.adapter.MessageViewType
import ru.obvera.feed_api.data.responses.feeds.FeedGepsResponse

internal class LoadFeedCoroutine(
    private var result: ContentResponse<FeedGepsResponse>,
    private val model: GepsDetailsViewModel
) {

    @Suppress("DuplicatedCode")
    suspend fun invokeWith(scope: CoroutineScope) {
        // On failure the loading indicator is hidden here; the success path below does not hide
        // it.
        if (!result.isSuccess()) {
            result.error()?.let { error ->
                ErrorResponseHandler.handle(error)
            }
            model.loadFailed.b(true)
            LoadingIndicator.hideLoading(model)
            return
        }
        // A success with no content returns without touching any state.
        val feed = result.content() ?: return
        with(model) {
            if (showArchiveActions()) {
                loadingArchiveActions()
            }

            date.b(feed.date)
            val documents = mutableListOf<Message>()
            // The banner is added first so it sits ahead of the documents.
            if (needShowSubscriptionBanner()) {
                val subscription = Message().apply { type = MessageViewType.SUBSCRIPTION_BANNER }
                documents.add(subscription)
                attachmentPlaceholderLabel(true)
            }
            loadDocuments(feed)?.let { documents.addAll(it) }
            isArchived.b(feed.archive == true)
            showArchiveState(feed.archive ?: false)

            // An empty list emits nothing, so earlier items stay as they are.
            if (documents.isNotEmpty()) {
                items.b(addBannerToItems(documents))
            }

            var retriesLeft = 3
            var waitingForEds = subscriptionWaitingFor(documents)
            val edsLoadDelay = 4000L
            while (waitingForEds && retriesLeft > 0) {
                retriesLeft--
                delay(edsLoadDelay)
                // The fresh response is stored back into result, which is why it is a var. If the
                // fresh content is null, the previous documents stay and are checked again.
                this@LoadFeedCoroutine.result = repository.getGepsFeed(feedId, feedType)
                this@LoadFeedCoroutine.result.content()?.let { freshFeed ->
                    date.b(freshFeed.date)
                    documents.clear()
                    if (needShowSubscriptionBanner()) {
                        val subscription = Message().apply { type = MessageViewType.SUBSCRIPTION_BANNER }
                        documents.add(subscription)
                        attachmentPlaceholderLabel(true)
                    }
                    loadDocuments(freshFeed)?.let { documents.addAll(it) }
                    isArchived.b(freshFeed.archive == true)
                    showArchiveState(freshFeed.archive ?: false)
                }
                waitingForEds = subscriptionWaitingFor(documents)
            }

            // retriesLeft below 3 means at least one refetch ran. Example: waiting on the first
            // check and resolved on the second fetch leaves retriesLeft at 2 and gives a plain
            // re-emit. Still waiting after three fetches marks NEW and DOWNLOADING attachments as
            // STATUS_ERROR.
            if (retriesLeft < 3 && documents.isNotEmpty()) {
                if (subscriptionWaitingFor(documents)) {
                    documents.forEach { item ->
                        item.attachments?.forEach { attachment ->
                            if (attachment.status == "NEW" || attachment.status == "DOWNLOADING") {
                                attachment.status = "STATUS_ERROR"
                            }
                        }
                    }
                    // Both branches send an empty pair before the rebuilt list.
                    items.b(Pair(emptyList<Message>(), null))
                    items.b(addBannerToItems(documents))
                } else {
                    items.b(Pair(emptyList<Message>(), null))
                    items.b(addBannerToItems(documents))
                }
            }
        }
    }
}
