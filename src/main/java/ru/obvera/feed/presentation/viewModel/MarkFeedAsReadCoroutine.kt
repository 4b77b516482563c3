package ru.obvera.feed.presentation.viewModel

import kotlinx.coroutines.withContext
import ru.obvera.feed.domain.feedList.Feed

internal class MarkFeedAsReadCoroutine(
    private val feed: Feed,
    private val model: FeedListWidgetViewModel,
    private val position: Int,
) {

    /**
     * Если новость не прочитана, запрашивает у бекенда отметку её прочитанной
     * и обрабатывает ответ в UI-контексте
     * */
    suspend fun runSuspend() {
        // Feeds already read send no request.
        if (!feed.unread) return
        val response = model.feedRepository.markAsRead(listOf(feed.id))
        // The request runs in the caller's context; the handler changes model state, so it runs on
        // the UI dispatcher.
        withContext(model.uiDispatcher) {
            MarkFeedAsReadResultCoroutine(response, feed, model, position).runSuspend()
        }
    }
}
