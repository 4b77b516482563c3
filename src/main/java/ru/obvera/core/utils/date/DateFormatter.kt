package ru.obvera.core.utils.date

import android.content.res.Resources
import ru.obvera.core.R
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Форматирование и разбор дат (русская локаль). Строки сервера разбираются по известным
 * форматам по очереди; [utc] — считать время без зоны временем UTC и выводить в UTC.
 */
object DateFormatter {

    const val DEFAULT_PATTERN = "dd.MM.yyyy"

    private val LOCALE = Locale("ru")

    /** Форматы строк сервера, от самого подробного. */
    private val SOURCE_PATTERNS = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd HH:mm",
        "yyyy-MM-dd",
        DEFAULT_PATTERN,
    )

    fun format(date: Date?, pattern: String = DEFAULT_PATTERN, utc: Boolean = false): String =
        date?.let { formatter(pattern, utc).format(it) }.orEmpty()

    fun format(millis: Long, pattern: String = DEFAULT_PATTERN, utc: Boolean = false): String =
        format(Date(millis), pattern, utc)

    /** Переформатирует строку даты; неразобранная строка даёт пустую. */
    fun format(date: String?, pattern: String = DEFAULT_PATTERN, sourcePattern: String? = null): String =
        format(if (sourcePattern != null) parse(date, sourcePattern) else parse(date), pattern)

    fun formatDate(date: Date?, pattern: String = DEFAULT_PATTERN, utc: Boolean = false): String =
        format(date, pattern, utc)

    fun formatDate(millis: Long, pattern: String = DEFAULT_PATTERN, utc: Boolean = false): String =
        format(millis, pattern, utc)

    /** Длительность «N лет M месяцев K дней»; нулевые и пустые части пропускаются. */
    fun formatDuration(resources: Resources, years: Int?, months: Int?, days: Int?): String =
        listOf(
            R.plurals.core_duration_years_f to years,
            R.plurals.core_duration_months_f to months,
            R.plurals.core_duration_days_f to days
        ).filter { (_, value) -> value != null && value > 0 }
            .joinToString(" ") { (id, value) -> resources.getQuantityString(id, value!!, value) }

    /** Разбор по одному формату; null — строка пуста или не подходит. */
    fun parse(date: String?, pattern: String): Date? =
        date?.takeIf { it.isNotBlank() }?.let { parseOrNull(it, pattern, false) }

    /** Разбор по форматам сервера. */
    fun parse(date: String?, utc: Boolean = false): Date? {
        val value = date?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        return SOURCE_PATTERNS.firstNotNullOfOrNull { parseOrNull(value, it, utc) }
    }

    fun parseDate(date: String?, utc: Boolean = false): Date? = parse(date, utc)

    /** Позже ли [date], чем [comparingDate]; без одной из дат — false, неразобранная дата — null. */
    fun isAfter(date: String?, comparingDate: String?): Boolean? {
        if (date == null || comparingDate == null) return false
        val first = parse(date) ?: return null
        val second = parse(comparingDate) ?: return null
        return first.after(second)
    }

    /** Дата из строки сервера; неразобранная или пустая — сегодняшняя. */
    fun toDate(date: String?): Date = parse(date) ?: Date()

    /** Разница между сегодняшним днём и [date] в единицах поля календаря [field] (Calendar.YEAR — в годах). */
    fun diffYears(date: Date, field: Int): Int =
        Calendar.getInstance().get(field) - Calendar.getInstance().apply { time = date }.get(field)

    /** true — дата пришла числом (миллисекунды), а не строкой формата. */
    fun isNumeric(date: String): Boolean = date.isNotEmpty() && date.all(Char::isDigit)

    /** Строка должна совпасть с форматом целиком. */
    private fun parseOrNull(value: String, pattern: String, utc: Boolean): Date? {
        val position = ParsePosition(0)
        val date = formatter(pattern, utc).apply { isLenient = false }.parse(value, position)
        return date?.takeIf { position.index == value.length }
    }

    /**
     * Сколько единиц поля календаря [field] прошло от [date] до сейчас; [Calendar.DAY_OF_YEAR] (6) — дней.
     */
    fun daysBetween(date: Date, field: Int): Long {
        val unit = when (field) {
            Calendar.DAY_OF_YEAR, Calendar.DAY_OF_MONTH, Calendar.DAY_OF_WEEK -> TimeUnit.DAYS
            Calendar.HOUR, Calendar.HOUR_OF_DAY -> TimeUnit.HOURS
            Calendar.MINUTE -> TimeUnit.MINUTES
            else -> TimeUnit.SECONDS
        }
        return unit.convert(System.currentTimeMillis() - date.time, TimeUnit.MILLISECONDS)
    }

    /** Момент времени [millis] (мс от эпохи). */
    fun fromMillis(millis: Long): java.time.Instant = java.time.Instant.ofEpochMilli(millis)

    private fun formatter(pattern: String, utc: Boolean) = SimpleDateFormat(pattern, LOCALE).apply {
        if (utc) timeZone = TimeZone.getTimeZone("UTC")
    }
}
