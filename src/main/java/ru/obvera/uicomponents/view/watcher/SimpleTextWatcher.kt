/*
 * Implements each TextWatcher callback with an empty body, so a subclass overrides only the
 * callbacks it uses.
 */
package ru.obvera.uicomponents.view.watcher

import android.text.Editable
import android.text.TextWatcher

/**
 * [TextWatcher] с пустыми методами: наследник переопределяет только нужные.
 */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {}
}
