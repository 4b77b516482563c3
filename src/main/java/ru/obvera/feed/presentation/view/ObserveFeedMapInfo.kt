package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.feed.databinding.EqueueDetailsBinding
import ru.obvera.feed.data.FeedMapInfo

/**
 * Наблюдение за информацией по отделению очереди.
 *
 * @param owner Владелец жизненного цикла фрагмента.
 * @param state Стейт жизненного цикла фрагмента.
 * @param flow Поток информации по отделению очереди.
 * @param binding Привязка элементов верстки к экрану.
 * @param fragment Фрагмент отображения экрана.
 */
suspend fun observeFeedMapInfo(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<FeedMapInfo>,
    binding: EqueueDetailsBinding,
    fragment: EqueueDetailsFragment
) = owner.repeatOnLifecycle(state) {
    // A fresh FeedMapInfoCollector starts each time owner reaches state and is cancelled below it;
    // this call returns only once owner is destroyed.
    flow.collect(FeedMapInfoCollector(binding, fragment))
}
