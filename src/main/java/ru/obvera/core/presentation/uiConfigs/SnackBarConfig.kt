/*
 * Describes a snackbar and turns it into a Material Snackbar, either newly made or reusing one
 * already on screen. build resets the tint, icon and action on every call, so settings from an
 * earlier config do not carry over to a reused snackbar.
 */
package ru.obvera.core.presentation.uiConfigs

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import ru.obvera.core.R

/**
 * Описание снекбара: текст (ресурс или строка), тип, иконка, длительность, кнопка действия
 * и закрытие.
 */
data class SnackBarConfig(
    val messageType: MessageType = MessageType.INFO,
    @StringRes val textRes: Int? = null,
    val text: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val duration: Int = Snackbar.LENGTH_LONG,
    @StringRes val actionButtonText: Int? = null,
    val onActionPerformedListener: (() -> Unit)? = null,
    val onCloseListener: (() -> Unit)? = null,
) {

    /**
     * Снекбар для [rootView]. Показанный [snackbar] переиспользуется с текстом, длительностью (отсчёт
     * начинается заново), фоном, иконкой и кнопкой этого описания, иначе создаётся новый.
     */
    fun build(rootView: View, snackbar: Snackbar?): Snackbar {
        // text wins over textRes; with neither set, the message is an empty string.
        val message = text ?: textRes?.let { rootView.context.getString(it) }.orEmpty()
        // A snackbar is reused only while it is shown, and show() restarts its timer. Otherwise
        // make() creates one that is not yet displayed, so the caller must call show().
        val result = snackbar?.takeIf { it.isShown }
            ?.apply { setText(message).setDuration(this@SnackBarConfig.duration).show() }
            ?: Snackbar.make(rootView, message, duration)
        if (messageType == MessageType.ERROR) {
            result.setBackgroundTint(ContextCompat.getColor(rootView.context, R.color.red_orange_rtl))
        } else {
            result.setBackgroundTintList(null)
        }
        result.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(iconRes ?: 0, 0, 0, 0)
        when {
            // An action label takes priority over the close listener, and the else branch removes
            // any action left on a reused snackbar.
            actionButtonText != null -> result.setAction(actionButtonText) { onActionPerformedListener?.invoke() }
            onCloseListener != null -> result.setAction(R.string.snackbar_close) { onCloseListener.invoke() }
            else -> result.setAction(null, null)
        }
        return result
    }
}
