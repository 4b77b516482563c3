package ru.obvera.uicomponents.textutils

import android.view.View

/**
 * Подписи вью для служб специальных возможностей.
 */
object ViewClickHelper {

    /** Описание [view] для озвучивания: [text]. */
    fun setContentDescription(view: View, text: CharSequence?) {
        view.contentDescription = text
    }
}
