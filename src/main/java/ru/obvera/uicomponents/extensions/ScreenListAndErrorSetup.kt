package ru.obvera.uicomponents.extensions

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.textutils.setClickableText

/** Ставит [adapter] списку [recyclerView]. */
fun setupRecyclerAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>) = recyclerView.setupAdapter(adapter)

/**
 * Вид ошибки [widget]: заголовок [message], текст [description], ссылки в котором передаются в [actionOnButton],
 * и повтор [onRetry] по кнопке.
 */
fun showError(widget: ViewErrorUiKitBinding, message: String, @StringRes description: Int, actionOnButton: DialogActionListener, onRetry: () -> Unit) {
    widget.setupErrorView(message, onRetry = onRetry)
    widget.veukTvDescription.setClickableText(widget.root.context.getString(description), actionOnButton)
}
