/*
 * Session init request; Kotlin defaults fill platform and the "result_limit" key when callers give
 * only sessionId.
 */
package ru.obvera.robot_api.data.broker.message

import com.google.gson.annotations.SerializedName

data class RobotBrokerInitRequest(
    @SerializedName("sessionId") val sessionId: String,
    @SerializedName("platform") val platform: String = "epgu_ma",
    @SerializedName("result_limit") val limit: Int = 3
)
