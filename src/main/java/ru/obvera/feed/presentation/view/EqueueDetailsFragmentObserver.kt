package ru.obvera.feed.presentation.view

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.presentation.view.DialogNavigator
import ru.obvera.core.utils.event.Event

/**
 * Настройка отслеживания событий просмотра документа.
 * @param scope - владелец жизненного цикла, по которому повторяется сбор
 * @param state - состояние жизненного цикла
 * @param flow поток событий просмотра документов
 */
suspend fun EqueueDetailsFragment.observeDetails(
    scope: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Event<Pair<Uri?, String?>>>
) {
    // Suspends until the owner is destroyed. Collection starts each time the owner reaches state
    // and is cancelled when it drops below it, so events are handled only while the view is at
    // least in that state.
    scope.repeatOnLifecycle(state) {
        flow.collect {
            it.handle {
                DialogNavigator.showDocument(
                    this@observeDetails,
                    it.first,
                    it.second,
                    EqueueDetailsFragmentDocumentRetry(this@observeDetails)
                )
            }
        }
    }
}
