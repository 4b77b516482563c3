/*
 * Gson maps a response's "passport" JSON object onto this holder.
 */
package ru.obvera.robot_api.data.broker.message

import com.google.gson.annotations.SerializedName

data class GetParamsOrderResponse(
    @SerializedName("passport") val passport: PassportResponseData
)
