/*
 * Routes every snackbar request, by resource id or by literal text, into one SnackBarConfig that
 * is assigned to the view model's snackBarEvent. The many overloads and the top-level wrappers
 * only fill in defaults (INFO type, LENGTH_LONG) and all end in show(viewModel, config).
 */
package ru.obvera.core.presentation.uiConfigs

import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.core.utils.event.Event

/**
 * Сообщения экрана (снекбары) через [BaseViewModel.snackBarEvent].
 */
object UiMessages {

    fun show(viewModel: BaseViewModel, config: SnackBarConfig) {
        // Each call replaces the event value held before.
        viewModel.snackBarEvent.value = Event(config)
    }

    /**
     * Positional form with a required type; the duration falls back to LENGTH_LONG.
     */
    fun show(viewModel: BaseViewModel, @StringRes message: Int, messageType: MessageType) = showMessage(viewModel, message, messageType)

    fun showMessage(viewModel: BaseViewModel, @StringRes message: Int, messageType: MessageType = MessageType.INFO, duration: Int = Snackbar.LENGTH_LONG) =
        show(viewModel, SnackBarConfig(messageType, textRes = message, duration = duration))

    /**
     * Same as showMessage with a resource id, under another name.
     */
    fun showUiMessage(viewModel: BaseViewModel, @StringRes message: Int, messageType: MessageType = MessageType.INFO, duration: Int = Snackbar.LENGTH_LONG) =
        showMessage(viewModel, message, messageType, duration)

    /**
     * The text overload has no duration parameter, so text messages always use the SnackBarConfig
     * default, LENGTH_LONG.
     */
    fun showMessage(viewModel: BaseViewModel, message: String, messageType: MessageType = MessageType.INFO) =
        show(viewModel, SnackBarConfig(messageType, text = message))

    /**
     * Always uses the INFO type and LENGTH_LONG.
     */
    fun showSnackbar(viewModel: BaseViewModel, @StringRes message: Int) = showMessage(viewModel, message)
}

/** Показывает снекбар с текстом из ресурса. */
fun BaseViewModel.showMessage(@StringRes message: Int, messageType: MessageType = MessageType.INFO, duration: Int = Snackbar.LENGTH_LONG) =
    UiMessages.showMessage(this, message, messageType, duration)

/** Показывает снекбар с текстом. */
fun BaseViewModel.showMessage(message: String, messageType: MessageType = MessageType.INFO) =
    UiMessages.showMessage(this, message, messageType)

/** Снекбар с текстом из ресурса на экране [viewModel] (форма вызова `showMessage(this, message, type)`). */
fun showMessage(viewModel: BaseViewModel, @StringRes message: Int, messageType: MessageType = MessageType.INFO) =
    UiMessages.showMessage(viewModel, message, messageType)
