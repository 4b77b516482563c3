package ru.obvera.core.utils.date

import android.content.res.Resources
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import ru.obvera.core.R

/** Дата по шаблону [pattern] (русская локаль). */
fun LocalDate.formatDate(pattern: String): String =
    DateTimeFormatter.ofPattern(pattern, Locale("ru")).format(this)

/** Период «с ... по ...», обе даты по шаблону [pattern]. */
fun Pair<LocalDate, LocalDate>.formatPeriod(resources: Resources, pattern: String): String =
    resources.getString(R.string.core_date_period, first.formatDate(pattern), second.formatDate(pattern))
