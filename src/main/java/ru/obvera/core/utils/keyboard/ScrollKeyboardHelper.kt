package ru.obvera.core.utils.keyboard

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Держит поле ввода с фокусом над клавиатурой: когда видимая часть окна [decorView] становится
 * ниже поля в [contentView], поле прокручивается в видимую часть.
 */
class ScrollKeyboardHelper(private val decorView: View, private val contentView: View) {

    private val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val visible = Rect().also { decorView.getWindowVisibleDisplayFrame(it) }
        val focused = contentView.findFocus() ?: return@OnGlobalLayoutListener
        val location = IntArray(2).also { focused.getLocationOnScreen(it) }
        if (location[1] + focused.height > visible.bottom) {
            focused.requestRectangleOnScreen(Rect(0, 0, focused.width, focused.height))
        }
    }

    fun setupListener() = decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)

    fun removeListener() = decorView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
}
