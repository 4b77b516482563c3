/*
 * Sends a code for a request id under snake_case JSON keys.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName

class ConfirmPushRequest(
    @SerializedName("request_id")
    val requestId: String,
    @SerializedName("code")
    val code: String
)
