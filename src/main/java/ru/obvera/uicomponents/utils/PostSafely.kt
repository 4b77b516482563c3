package ru.obvera.uicomponents.utils

import android.view.View

/** Выполняет [action] после текущего прохода разметки, если вид к тому времени ещё на экране. */
fun View.postSafely(action: () -> Unit) {
    post { if (isAttachedToWindow) action() }
}
