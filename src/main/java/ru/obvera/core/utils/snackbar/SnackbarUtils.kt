package ru.obvera.core.utils.snackbar

import com.google.android.material.snackbar.Snackbar

/**
 * Закрытие снекбаров без срабатывания их обработчиков.
 */
object SnackbarUtils {

    /** Снимает обработчики действия и закрытия. */
    @Suppress("DEPRECATION")
    fun clearCallbacks(snackbar: Snackbar) {
        snackbar.setAction(null as CharSequence?, null)
        snackbar.setCallback(null)
    }

    /** Закрывает снекбар, сняв обработчики. */
    fun dismiss(snackbar: Snackbar) {
        clearCallbacks(snackbar)
        snackbar.dismiss()
    }
}
