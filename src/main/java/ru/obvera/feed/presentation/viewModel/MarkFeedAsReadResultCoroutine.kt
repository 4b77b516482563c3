/*
 * Applies a mark-as-read result to the list view model; MarkFeedAsReadCoroutine creates it and
 * runs it on the model's UI dispatcher.
 */
package ru.obvera.feed.presentation.viewModel

import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.feed.FeedReadTracker
import ru.obvera.epgunetwork.model.ApiResponse
import ru.obvera.epgunetwork.result.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.feed.domain.feedList.Feed

/**
 * Обрабатывает результат отметки новости прочитанной:
 * при успехе убирает новость из отфильтрованной ленты или обновляет её позицию,
 * при ошибке передаёт ошибку обработчику
 * */
internal class MarkFeedAsReadResultCoroutine(
    private val response: NetworkResult<ApiResponse>,
    private val feed: Feed,
    private val model: FeedListWidgetViewModel,
    private val position: Int,
) {

    suspend fun runSuspend() {
        if (response.isSuccess()) {
            // When started by MarkFeedAsReadCoroutine this holds, as that coroutine returns early
            // for read feeds.
            if (feed.unread) {
                model.decrementFilterCountOf()
            }
            if (model.isModelFilterSelected()) {
                FeedReadTracker.track(model.feeds, feed)
                if (model.isModelFeedListEmpty()) {
                    model.showEmptyState()
                }
            } else {
                // Without a selected filter the item is updated in place, identified to observers
                // by its list position.
                feed.unread = false
                model.feedItemChanged.value = Event(position)
            }
        } else {
            // Only a non-null error reaches NetworkErrorHandler.
            response.error()?.let(NetworkErrorHandler::handle)
        }
    }
}
