package ru.obvera.uicomponents.textutils

import android.view.View

/** Получает текст поля [view] после каждого изменения. */
fun interface TextChangeListener {
    fun onTextChanged(view: View, text: String)
}
