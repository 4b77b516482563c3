/*
 * Builds the data payload of a history request, keeping the limit and converting the optional
 * boundary dates to strings.
 */
package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryData(
    limit: Int = 20,
    dateFrom: Date? = null,
    dateTo : Date? = null)
{
    @SerializedName("limit")    var limit: Int = 0
    @SerializedName("dateFrom")    var dateFrom: String? = null
    @SerializedName("dateTo")    var dateTo: String? = null

    init {
        this.limit = limit
        // Uses the JVM default time zone with no offset in the text, e.g. 2023-05-01T14:05:09.007.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)
        // A null date leaves its field null.
        if (dateFrom!= null)
            this.dateFrom = format.format(dateFrom)
        if (dateTo!= null)
            this.dateTo = format.format(dateTo)
    }
}
