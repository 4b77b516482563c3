/*
 * Pins down DateFormatter. Parse returns null for null, blank or non-matching input. Format gives
 * an empty string for anything it cannot read, writes month names in Russian and uses UTC when
 * asked.
 */
package ru.obvera.core

import java.util.Calendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ru.obvera.core.utils.date.DateFormatter

class DateFormatterTest {

    @Test
    fun serverStringsAreParsedByTheFirstMatchingFormat() {
        val withZone = DateFormatter.parse("2024-03-05T10:15:30.000+03:00")!!
        // The +03:00 offset is honoured on parse, so 10:15 at +03:00 formats as 07:15 in UTC.
        assertEquals("05.03.2024 07:15", DateFormatter.format(withZone, "dd.MM.yyyy HH:mm", utc = true))

        // Without a zone the time is UTC only when asked.
        val utc = DateFormatter.parse("2024-03-05T10:15:30", utc = true)!!
        assertEquals("10:15", DateFormatter.format(utc, "HH:mm", utc = true))

        val plain = Calendar.getInstance().apply { time = DateFormatter.parse("05.03.2024")!! }
        assertEquals(2024, plain.get(Calendar.YEAR))
        assertEquals(Calendar.MARCH, plain.get(Calendar.MONTH))
    }

    @Test
    fun badOrEmptyInputGivesNullAndEmptyText() {
        assertNull(DateFormatter.parse(null))
        assertNull(DateFormatter.parse("  "))
        // Month 13 and day 45 give null rather than rolling over into a later date.
        assertNull(DateFormatter.parse("2024-13-45"))
        // The whole string must match the pattern.
        assertNull(DateFormatter.parse("05.03.2024 extra", "dd.MM.yyyy"))
        assertEquals("", DateFormatter.format(null as java.util.Date?))
        assertEquals("", DateFormatter.format("not a date", "dd.MM.yy"))
    }

    @Test
    fun stringsAreReformattedInRussian() {
        assertEquals("05.03.24", DateFormatter.format("2024-03-05", "dd.MM.yy"))
        // The pattern d MMMM yields the genitive form марта, so month names come out in Russian.
        assertEquals("5 марта", DateFormatter.format("05.03.2024", "d MMMM"))
        assertEquals("05.03.2024", DateFormatter.format("2024/03/05", sourcePattern = "yyyy/MM/dd"))
        val utc = TimeZone.getTimeZone("UTC")
        // clear() zeroes the time fields, so the millis are midnight UTC on 5 March; formatted in
        // UTC with the default pattern, that gives 05.03.2024.
        val millis = Calendar.getInstance(utc).apply { clear(); set(2024, Calendar.MARCH, 5) }.timeInMillis
        assertEquals("05.03.2024", DateFormatter.format(millis, utc = true))
    }
}
