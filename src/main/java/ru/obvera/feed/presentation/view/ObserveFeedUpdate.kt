package ru.obvera.feed.presentation.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Наблюдение за обновлением статуса запроса.
 *
 * @param owner Владелец жизненного цикла фрагмента.
 * @param state Стейт жизненного цикла фрагмента.
 * @param stateFlow Поток обновления статуса запроса.
 * @param fragment Фрагмент, из которого произошел вызов обновления статуса запроса.
 */
suspend fun observeFeedUpdate(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    stateFlow: Flow<Bundle>,
    fragment: EqueueDetailsFragment
) = owner.repeatOnLifecycle(state) {
    // Updates are passed on only while owner is at least at state; emissions while it is below
    // state are not collected here.
    stateFlow.collect(FeedUpdateCollector(fragment))
}
