package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.feed_api.data.responses.feeds.EqueueDetailsResponse

/**
 * Наблюдение за информацией об очереди.
 *
 * @param owner Владелец жизненного цикла фрагмента.
 * @param state Стейт жизненного цикла фрагмента.
 * @param flow Поток с информацией об очереди.
 * @param fragment Фрагмент отображения экрана.
 */
suspend fun observeDetails(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<EqueueDetailsResponse>,
    fragment: EqueueDetailsFragment
) = owner.repeatOnLifecycle(state) {
    // Each time owner returns to state the flow is collected anew, so bindDetails can receive an
    // already bound response again.
    flow.collect(DetailsResponseCollector(fragment))
}
