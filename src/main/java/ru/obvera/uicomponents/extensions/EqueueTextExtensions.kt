package ru.obvera.uicomponents.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

/** Символы через пробел: "1234" -> "1 2 3 4". */
fun String.addSpaces(): String = toList().joinToString(" ")

/** Цвет [res] из ресурсов приложения. */
fun Fragment.getColor(@ColorRes res: Int): Int = ContextCompat.getColor(requireContext(), res)

/** HTML-текст [html], в котором остаются только теги [tags] (прочие теги убираются, их текст остаётся). */
fun TextView.htmlText(html: String?, vararg tags: String) {
    val kept = html.orEmpty().replace(Regex("</?([a-zA-Z0-9]+)[^>]*>")) { tag ->
        if (tag.groupValues[1].lowercase() in tags) tag.value else ""
    }
    text = HtmlCompat.fromHtml(kept, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
