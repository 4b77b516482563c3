/*
 * A Gson deserializer that turns a JSON string into a Date by trying a fixed list of patterns in
 * order and returning the first that parses. If none parses, it reads the string as epoch
 * milliseconds. Pattern order matters because a longer pattern must be tried before a shorter one
 * that would also match the start of the same text.
 */
package ru.obvera.epgunetwork.deserializers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import timber.log.Timber
import java.lang.reflect.Type
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Класс для парсинга даты в различных форматах.
 */
class DateDeserializer : JsonDeserializer<Date> {

    private val dateFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "yyyy-MM-dd'T'HH:mm:ssZ",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "dd.MM.yyyy HH:mm:ss",
        "dd.MM.yyyy HH:mm",
        "dd MMMM yyyy",
        "dd.MM.yyyy",
        "yyyy-MM-dd",
    )

    @Throws(JsonParseException::class)
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): Date {

        return parseDate(json, typeOfT, context)
    }

    @Throws(JsonParseException::class)
    fun parseDate(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Date {

        dateFormats.forEach { dateFormat ->

            // "dd MMMM yyyy" reads month names in the device locale first, then in Russian, the server's.
            val locales = if ("MMMM" in dateFormat) {
                listOf(Locale.getDefault(), Locale("ru"))
            } else {
                listOf(Locale.getDefault())
            }

            locales.forEach { locale ->

                try {

                    // A fresh formatter is built for each attempt, so no SimpleDateFormat
                    // instance, which is not thread-safe, is shared between calls.
                    val df = SimpleDateFormat(dateFormat, locale)

                    // parse reads from the start and ignores trailing text, so "05.03.2021
                    // 10:20:30" matches "dd.MM.yyyy HH:mm:ss" first; if "dd.MM.yyyy" came earlier,
                    // the time would be dropped.
                    return df.parse(json.asString)

                } catch (e: ParseException) {

                    // пробуем следующий формат
                }
            }
        }

        // Разбор как числа миллисекунд
        try {

            // Reached only when no pattern parses in any locale; the string must then be a whole
            // number of milliseconds, or the failure is logged and rethrown as JsonParseException.
            return Date(json.asString.toLong())

        } catch (e: NumberFormatException) {

            Timber.e("Unable to parse date ${json.asString}")

            throw JsonParseException("Unable to parse date ${json.asString}")
        }
    }
}
