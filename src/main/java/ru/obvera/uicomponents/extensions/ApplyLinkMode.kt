package ru.obvera.uicomponents.extensions

import android.graphics.Color
import android.widget.TextView

/** Ссылки текста (уже с LinkMovementMethod) нажимаются, а нажатие не подсвечивает текст. */
fun TextView.applyLinkMode() {
    linksClickable = true
    highlightColor = Color.TRANSPARENT
}
