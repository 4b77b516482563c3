package ru.obvera.uicomponents.utils

import ru.obvera.uicomponents.view.edit_text.GUBaseEditText

/** [action] вызывается, когда поле ввода теряет фокус; другие слушатели фокуса не затрагиваются. */
fun GUBaseEditText.doOnFocusLost(action: () -> Unit) {
    editText.viewTreeObserver.addOnGlobalFocusChangeListener { oldFocus, newFocus ->
        if (oldFocus === editText && newFocus !== editText) action()
    }
}
