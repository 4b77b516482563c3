/*
 * One service entry, whose "id" object holds the eid and lid identifiers.
 */
package ru.obvera.robot_api.data.broker.message

import com.google.gson.annotations.SerializedName

data class ServicesResponseData(
    @SerializedName("id") val id: IdResponseData
)
