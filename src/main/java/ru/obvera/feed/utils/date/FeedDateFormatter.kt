package ru.obvera.feed.utils.date

import android.content.res.Resources
import java.util.Date
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.feed.R

/** Даты писем ленты. */
object FeedDateFormatter {
    /** [date] как «дд.мм.гггг», с временем при [withTime] («дд.мм.гггг в чч:мм»). */
    fun formatDate(resources: Resources, date: Date, withTime: Boolean): String =
        if (withTime) resources.getString(R.string.feed_date_time_f, DateFormatter.format(date, "dd.MM.yyyy"), DateFormatter.format(date, "HH:mm"))
        else DateFormatter.format(date, "dd.MM.yyyy")
}
