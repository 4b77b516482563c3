/*
 * Init response carrying a token, plus strategy and detail strings that may be absent.
 */
package ru.obvera.robot_api.data.broker.message

import com.google.gson.annotations.SerializedName

data class RobotBrokerInitResponse(
    @SerializedName("token") val token: String,
    @SerializedName("strategy") val strategy: String?,
    @SerializedName("detail") val detail: String?
)
