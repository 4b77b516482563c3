package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Функция прослушки обновления состояния меню в ActionBar.
 * На каждый объект из потока вызывает функцию [GepsDetailsFragment.invalidateMenu]
 *
 * @param owner Владелец жизненного цикла.
 * @param state Состояние жизненного цикла в котором выполняется обновление.
 * @param flow Поток, в котором появляются данные для обновления.
 * @param fragment Фрагмент, который получает данные из потока.
 */
internal suspend inline fun collectMenuState(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>, fragment: GepsDetailsFragment) {
    // Collection runs only while the lifecycle is at least state.
    owner.repeatOnLifecycle(state) {
        // The emitted value is ignored. Every emission, repeated ones included, invalidates the
        // menu once.
        flow.collect {
            fragment.invalidateMenu()
        }
    }
}
