package ru.obvera.feed.presentation.view

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.uicomponents.extensions.findFragmentManager

/**
 * Заполнитель обновления статуса запроса.
 *
 * @property fragment Фрагмент, из которого произошел вызов обновления статуса запроса.
 */
class FeedUpdateCollector<T>(private val fragment: EqueueDetailsFragment) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Listeners must register for the key feed_update_arguments; if no fragment manager is
        // found, the update is dropped.
        fragment.findFragmentManager()?.setFragmentResult("feed_update_arguments", value as Bundle)
    }
}
