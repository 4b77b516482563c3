/*
 * Gson request body whose single identifier is serialized under the JSON key request_id.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName

class ResendSmsRequest(
    @SerializedName("request_id")
    val requestId: String
)
