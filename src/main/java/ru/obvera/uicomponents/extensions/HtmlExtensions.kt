package ru.obvera.uicomponents.extensions

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Показывает HTML-текст [html] (ссылки, выделение); null — пусто. */
fun TextView.loadHtml(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
