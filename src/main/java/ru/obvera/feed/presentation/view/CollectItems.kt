package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource

/**
 * Функция прослушки обновления массива обрабатываемых заявок.
 * Получает объект из потока и передает его в функцию [GepsDetailsFragment.onItemsReceived]
 *
 * @param owner Владелец жизненного цикла.
 * @param state Состояние жизненного цикла в котором выполняется обновление.
 * @param flow Поток, в котором появляются данные для обновления.
 * @param fragment Фрагмент, который получает данные из потока.
 */
internal suspend inline fun collectItems(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>, fragment: GepsDetailsFragment) {
    // Collection stops when the lifecycle falls below state and restarts when it reaches state
    // again.
    owner.repeatOnLifecycle(state) {
        @Suppress("UNCHECKED_CAST")
        flow.collect { event ->
            if (event is Event<*>) {
                // Values that are not Event and events with null content are skipped. The
                // flag is true only for Loading status.
                event.content?.let {
                    fragment.onItemsReceived(event.status is Resource.Loading, it as List<Any>)
                }
            }
        }
    }
}
