package ru.obvera.feed_api.data.responses.feeds

import com.google.gson.annotations.SerializedName

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.feed_api.data.models.feeds.FeedStatus

/**
 * Gson fills equeueDetail from the "detail" key; every field is nullable because any key may be
 * absent.
 */
data class EqueueDetailsResponse(
    val archive: Boolean?,
    @SerializedName("data")
    val data: EqueueData?,
    @SerializedName("detail")
    val equeueDetail: EqueueDetail?,
    val extId: String?,
    val hasQuiz: Boolean?,
    val status: FeedStatus?,
    val title: String?,
    val subTitle: String?
): ApiResponse()
