/*
 * Models an order feed entry returned by the API as an ApiResponse subtype. Gson maps the JSON
 * keys "data" and "detail" onto orderData and orderDetail through SerializedName. Every other key
 * must match its property name exactly. Every field is nullable, so callers must handle absent
 * values.
 */
package ru.obvera.feed_api.data.responses.feeds

import com.google.gson.annotations.SerializedName

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.feed_api.data.models.feeds.CounterType
import ru.obvera.feed_api.data.models.feeds.FeedStatus

data class OrderDetailsResponse(
        @SerializedName("data")
        val orderData: OrderData?,
        val date: String?,
        @SerializedName("detail")
        val orderDetail: OrderDetail?,
        val extId: String?,
        val feedType: CounterType?,
        val archive: Boolean?,
        val hasQuiz: Boolean?,
        val id: Long?,
        val ownerId: Long?,
        val status: FeedStatus?,
        val subTitle: String?,
        val title: String?,
        val unread: Boolean?,
        val userId: Long?
) : ApiResponse()
