package ru.obvera.profile.ui

import android.widget.Button
import ru.obvera.core.utils.text.resolve

/**
 * Переносит состояние кнопки из [ButtonModel] во вью.
 */
object ViewValueBinder {

    /** Доступность, надпись (если задана) и действие кнопки */
    fun bindButton(view: Button, model: ButtonModel) {
        view.isEnabled = model.isEnabled
        model.label?.let { view.text = it.resolve(view.context) }
        view.setOnClickListener { model.onClick() }
    }
}
