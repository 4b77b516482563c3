package ru.obvera.core.presentation.view

import android.content.DialogInterface

/** [listener] вызывается, когда диалог закрыт. */
fun BaseBottomDialog<*, *>.setDismissListener(listener: () -> Unit) {
    dismissListener = DialogInterface.OnDismissListener { listener() }
}
