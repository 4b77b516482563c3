package ru.obvera.core.presentation.dialog

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.utils.event.Event

/**
 * Источник диалогов экрана.
 */
interface DialogHost {
    val dialogEvent: MutableStateFlow<Event<DialogConfig>?>
}

/** Показывает диалог [config]. */
fun DialogHost.showDialog(config: DialogConfig) {
    dialogEvent.value = Event(config)
}

/**
 * Показ диалогов из view model.
 */
object DialogManager {
    fun show(host: DialogHost, config: DialogConfig) = host.showDialog(config)

    fun showDialog(viewModel: DialogHost, params: DialogConfig) = show(viewModel, params)
}

/**
 * Показывает диалог [config], если такой же ещё не показан: повтор того же события, пока
 * прежнее не обработано, не открывает второй диалог.
 */
fun DialogHost.showDialogDebounce(config: DialogConfig) {
    val current = dialogEvent.value
    if (current != null && !current.hasBeenHandled && current.peekContent() == config) return
    showDialog(config)
}
