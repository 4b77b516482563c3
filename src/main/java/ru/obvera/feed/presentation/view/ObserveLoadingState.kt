package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.feed.databinding.EqueueDetailsBinding

/**
 * Наблюдение за состоянием загрузки.
 *
 * @param owner Владелец жизненного цикла фрагмента.
 * @param state Стейт жизненного цикла фрагмента.
 * @param stateFlow Поток состояния.
 * @param binding Привязка элементов верстки к экрану.
 */
suspend fun observeLoadingState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    stateFlow: Flow<Boolean>,
    binding: EqueueDetailsBinding
) = owner.repeatOnLifecycle(state) {
    // A new collector starts each time owner reaches state and is cancelled below it; the call
    // returns only once owner is destroyed.
    stateFlow.collect(LoadingStateCollector(binding))
}
