package ru.obvera.uicomponents.extensions

import android.widget.EditText
import androidx.core.widget.doAfterTextChanged

/** [action] получает текст поля после каждого изменения. */
fun EditText.onTextChanged(action: (String) -> Unit) = doAfterTextChanged { action(it?.toString().orEmpty()) }
