/*
 * Two feedback channels; each serialized name equals its constant.
 */
package ru.obvera.feed_api.data.models.feeds

import com.google.gson.annotations.SerializedName

enum class FeedbackChannel {
    @SerializedName("CHAT")
    CHAT,

    @SerializedName("PSO")
    PSO
}
