package ru.obvera.uicomponents.textutils

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

/** Значки поля: [top] сверху, [start] в начале, [end] в конце; null - без значка. */
fun TextView.setDrawables(@DrawableRes top: Int?, @DrawableRes start: Int?, @DrawableRes end: Int?) =
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, top ?: 0, end ?: 0, 0)

/** Слушатель смены фокуса поля. */
fun View.setOnFocusChanged(listener: (View, Boolean) -> Unit) = setOnFocusChangeListener(listener)

/** Текст (если задан) и значок [icon] в начале поля. */
fun TextView.setIcon(text: CharSequence?, @DrawableRes icon: Int) {
    text?.let { this.text = it }
    setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
}
