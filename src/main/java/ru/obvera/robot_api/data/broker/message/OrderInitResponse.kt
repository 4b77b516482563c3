/*
 * Response whose "scenarioDto" object yields an order id, while "catalogInfo" stays an untyped
 * value.
 */
package ru.obvera.robot_api.data.broker.message

import com.google.gson.annotations.SerializedName

data class OrderInitResponse(
    @SerializedName("scenarioDto") val scenarioDto: OrderResponseData,
    @SerializedName("catalogInfo") val catalogInfo: Any
)
