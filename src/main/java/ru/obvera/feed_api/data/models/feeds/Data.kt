/*
 * Holds an application's feed data as read by Gson, with two fields mapped to dotted and
 * underscored JSON keys. The derived properties all read the first snippet on each access and give
 * null when snippets is null or empty.
 */
package ru.obvera.feed_api.data.models.feeds

import com.google.gson.annotations.SerializedName
import java.util.Date
import ru.obvera.core.utils.date.DateFormatter

/**
 * Данные о заявлении
 * @param linkedTo код связки, объединяющей группу заявлений пользователя
 * @param gepsReceiveDateTime дата и время получения заявления
 **/
class Data(
    val orderId: Int?,
    val snippets: List<Snippet>?,
    val parentOrderId: Int?,
    val amount: String?,
    val ipshPaymentStatus: FeedStatus?,
    val uin: String?,
    val expiryDate: Date?,
    val attachCnt: Int?,
    val deptMessageType: String?,
    val hasRegLetter: Boolean?,
    val unreadThread: Int?,
    @SerializedName("geps.receiveDatetime") val gepsReceiveDateTime: String?,
    @SerializedName("linked_to") val linkedTo: String?,
    val channel: FeedbackChannel,
    val fakeOrder: Boolean?,
    val passCodeEpguCode: String?,
    val handed: Boolean
) {
    val localDate: Date? get() = snippets?.firstOrNull()?.localDate

    val dateInMillis: Date? get() = snippets?.firstOrNull()?.dateInMillis

    /**
     * Unlike localDate and dateInMillis, this parses the first snippet's raw date string through
     * DateFormatter.parseDate.
     */
    val date: Date? get() = DateFormatter.parseDate(snippets?.firstOrNull()?.date)

    val nestedFeedType: CounterType? get() = snippets?.firstOrNull()?.type

    /**
     * Null rather than false when there is no snippet or date string; otherwise DateFormatter
     * decides whether the raw date is numeric.
     */
    val isDateNumeric: Boolean? get() = snippets?.firstOrNull()?.date?.let { DateFormatter.isNumeric(it) }
}
