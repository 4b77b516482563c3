/*
 * Holds one item decoded by Gson from the matching JSON keys; label is declared non-null, but Gson
 * can still leave it null.
 */
package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageItem(

    @SerializedName("label")
    val label: String,

    @SerializedName("link")
    val link: String?,

    @SerializedName("target")
    val target: String?,

    @SerializedName("type")
    val type: ItemType?,

    @SerializedName("image")
    val image: String?

) : Serializable
