/*
 * Carries a feed entry's summary: organization, address, comment, amount and status id. The date
 * is kept as text, with a separate mutable localDate.
 */
package ru.obvera.feed_api.data.models.feeds

import com.google.gson.annotations.SerializedName
import ru.obvera.core.utils.date.DateFormatter
import java.util.Date

data class Snippet(
    val date: String?,
    val orgName: String?,
    val address: String?,
    val comment: String?,
    var localDate: Date?,
    val type: CounterType?,
    val originalAmount: String?,
    @SerializedName("orgIcon") val orgIcon: String?,
    @SerializedName("orgId") val orgId: Long?,
    @SerializedName("statusId") val statusId: Int?
) {
    /**
     * Returns a Date, not milliseconds. DateFormatter parses date again on every read, and a null
     * date gives null.
     */
    val dateInMillis: Date?
        get() = date?.let { DateFormatter.parseDate(it, true) }
}
