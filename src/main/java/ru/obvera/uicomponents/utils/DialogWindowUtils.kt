package ru.obvera.uicomponents.utils

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Оформление окна диалога.
 */
object DialogWindowUtils {

    /**
     * Заливает окно диалога цветом [colorRes] вместо штатного фона окна.
     * Без окна (диалог ещё не создан) ничего не делает.
     */
    fun dimmDialogBackground(window: Window?, view: View, @ColorRes colorRes: Int) {
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(view.context, colorRes)))
    }
}
