package ru.obvera.profile.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Даты обновления сведений: дата в виде «дд.мм.гггг» и подпись перед ней.
 */
object UpdateDateHelper {

    val dateFormatter = DateFormatter()

    class DateFormatter {
        /** Дата [millis] как «дд.мм.гггг», null без даты. */
        fun formatDate(millis: Long?): String? =
            millis?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(Date(it)) }

        /** Подпись перед датой [date]. */
        fun getDatePrefix(date: String?): String = if (date.isNullOrEmpty()) "" else "Обновлено "
    }
}
