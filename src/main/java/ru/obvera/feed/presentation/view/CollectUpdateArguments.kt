package ru.obvera.feed.presentation.view

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.uicomponents.extensions.findFragmentManager

/**
 * Функция прослушки обновления бандла аргументов события.
 * Получает объект из потока и передает его как результат фрагмента в найденный менеджер фрагментов.
 *
 * @param owner         Владелец жизненного цикла.
 * @param state         Состояние жизненного цикла в котором выполняется обновление.
 * @param flow          Поток, в котором появляются данные для обновления.
 * @param fragment      Фрагмент, который получает данные из потока.
 */
internal suspend inline fun collectUpdateArguments(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>, fragment: GepsDetailsFragment) {
    owner.repeatOnLifecycle(state) {
        flow.collect {
            // Every value must be a Bundle, or this throws ClassCastException.
            val result = it as Bundle
            // If no fragment manager is found, the bundle is dropped. Listeners must register
            // under the same "feed_update_arguments" key to receive it.
            fragment.findFragmentManager()?.setFragmentResult("feed_update_arguments", result)
        }
    }
}
