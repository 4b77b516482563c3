/*
 * Signing statuses; each serialized name equals its constant, so Gson matching is exact and
 * case-sensitive.
 */
package ru.obvera.feed_api.data.models.feeds

import com.google.gson.annotations.SerializedName

enum class SignFeedStatus {
    @SerializedName("REQUEST")
    REQUEST,
    @SerializedName("EXPIRED")
    EXPIRED,
    @SerializedName("SIGN_REJECT")
    SIGN_REJECT,
    @SerializedName("DONE")
    DONE,
    @SerializedName("REQUEST_ERROR")
    REQUEST_ERROR
}
