package ru.obvera.core.utils.extensions

import androidx.core.text.HtmlCompat

/** Текст без HTML-разметки. */
fun String.formatText(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
