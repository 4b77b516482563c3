package ru.obvera.uicomponents.utils

import android.view.View
import android.view.Window
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Фон [view] и панель навигации окна одного цвета [backgroundColor]. */
fun Window.setColorByViewBackground(view: View, @ColorRes backgroundColor: Int) {
    val color = ContextCompat.getColor(view.context, backgroundColor)
    view.setBackgroundColor(color)
    navigationBarColor = color
}
