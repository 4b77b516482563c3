package ru.obvera.core.utils.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Дата по шаблону [pattern] в часовом поясе [timeZone]. */
fun Date.toFormattedString(pattern: String, timeZone: TimeZone = TimeZone.getDefault()): String =
    SimpleDateFormat(pattern, Locale.US).apply { this.timeZone = timeZone }.format(this)
