package ru.obvera.uicomponents.textutils

import android.view.View
import android.widget.TextView

object TextViewUtils {

    /** Нажатие на текст [textView] передаёт [listener] вью и её текст. */
    fun setInfoClickListener(textView: TextView, listener: (View, CharSequence) -> Unit) =
        textView.setOnClickListener { listener(it, textView.text) }
}
