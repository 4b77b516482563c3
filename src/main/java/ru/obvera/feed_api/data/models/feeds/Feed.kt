/*
 * Holds one feed entry as Gson builds it, with every field nullable; the status stays raw text in
 * statusString and is turned into a FeedStatus only when getStatus is called.
 */
package ru.obvera.feed_api.data.models.feeds

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import java.util.Date

data class Feed(
    val data: Data?,
    val date: Date?,
    val extId: String?,
    val feedType: CounterType?,
    val ot: CounterType?,
    val hasQuiz: Boolean?,
    val id: Long?,
    val ownerId: Long?,
    @SerializedName("status") val statusString: String?,
    val subTitle: String?,
    val title: String?,
    val unread: Boolean?,
    val archive: Boolean?,
    val userId: Long?,
    val candidateId: String?
) {
    /**
     * Gson reads the text as a lenient JSON value, so "inbox" gives INBOX; null, unmatched or
     * malformed text all give UNKNOWN.
     */
    fun getStatus(): FeedStatus = try {
        Gson().fromJson(statusString ?: "", FeedStatus::class.java) ?: FeedStatus.UNKNOWN
    } catch (e: JsonSyntaxException) {
        FeedStatus.UNKNOWN
    }
}
