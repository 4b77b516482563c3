package ru.obvera.feed.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.event.Event
import ru.obvera.feed.data.Signature

/**
 * Функция прослушки получения подписи.
 * Получает объект из потока и, если подпись есть, передает её в функцию [GepsDetailsFragment.showSignatureDialog]
 *
 * @param owner Владелец жизненного цикла.
 * @param state Состояние жизненного цикла в котором выполняется обновление.
 * @param flow Поток, в котором появляются данные для обновления.
 * @param fragment Фрагмент, который получает данные из потока.
 */
internal suspend inline fun collectSignatures(owner: LifecycleOwner, state: Lifecycle.State, flow: Flow<*>, fragment: GepsDetailsFragment) {
    // Collection stops when the lifecycle falls below state and restarts when it reaches state
    // again.
    owner.repeatOnLifecycle(state) {
        // Every value must be a Event, or the cast throws ClassCastException. Events with
        // null content are skipped.
        flow.collect { event ->
            (event as Event<Signature>).content?.let {
                fragment.showSignatureDialog(it)
            }
        }
    }
}
