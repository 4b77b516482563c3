package ru.obvera.core.utils.extensions

import ru.obvera.core.utils.date.DateFormatter

/** Дата из ответа сервера ([date], ISO) по шаблону [pattern]; пустая строка, если даты нет. */
fun formatDate(date: String?, pattern: String): String = DateFormatter.format(date, pattern)

/** Время [this] (мс) по шаблону [pattern]. */
fun Long.formatDate(pattern: String): String = DateFormatter.formatDate(this, pattern)

/** Дата из текста (dd.MM.yyyy или ISO); нет даты — текущий момент. */
fun String?.toDate(): java.util.Date = DateFormatter.parse(this) ?: java.util.Date()

/** Дата [this] по шаблону [pattern]. */
fun java.util.Date.format(pattern: String): String = DateFormatter.format(this, pattern)
