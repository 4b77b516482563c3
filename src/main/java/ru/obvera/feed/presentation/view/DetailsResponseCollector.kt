package ru.obvera.feed.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.feed_api.data.responses.feeds.EqueueDetailsResponse

/**
 * Заполнитель ответа с информацией об очереди.
 *
 * @property fragment Фрагмент отображения экрана.
 */
class DetailsResponseCollector<T>(
    private val fragment: EqueueDetailsFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an EqueueDetailsResponse throws ClassCastException before the
        // fragment is touched.
        val response = value as EqueueDetailsResponse

        fragment.bindDetails(response)
    }
}
