/*
 * Request body pairing an untyped scenario object with service and target id strings for Gson.
 */
package ru.obvera.robot_api.data.broker.message

import com.google.gson.annotations.SerializedName

data class OrderInitRequest(
    @SerializedName("scenarioDto") val scenarioDto: Any,
    @SerializedName("serviceId") val serviceId: String,
    @SerializedName("targetId") val targetId: String
)
