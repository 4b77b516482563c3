package ru.obvera.accountwizard.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.obvera.accountwizard.model.StatusActionModel
import ru.obvera.accountwizard.utils.addMargins
import ru.obvera.core.utils.text.applyText

/** Вью видна, пока есть [value], и получает его через [apply]. */
fun <V : View, T> V.applyOrHide(value: T?, apply: V.(T) -> Unit) {
    isVisible = value != null
    value?.let { apply(it) }
}

/** Кнопка действия [action]: его текст и обработчик. */
fun TextView.applyAction(action: StatusActionModel) {
    applyText(action.title)
    setOnClickListener { action.onClick?.invoke() }
}

/** Кнопка действия [config]; без действия кнопка скрыта. */
fun TextView.applyConfig(config: StatusActionModel?) = applyOrHide(config) { applyAction(it) }

/** Отступы строк списка из стиля [marginSpec]. */
fun RecyclerView.applyItemMargins(@StyleRes marginSpec: Int) = addMargins(marginSpec)

fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View = LayoutInflater.from(context).inflate(layoutRes, this, false)
