/*
 * Lists the ways a query can be entered; Gson reads and writes the SerializedName strings, and
 * value repeats them for code.
 */
package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName

enum class QueryInputType(val value: String) {
    @SerializedName("enter")
    ENTER("enter"),

    @SerializedName("send")
    SEND("send"),

    @SerializedName("button")
    BUTTON("button"),

    @SerializedName("typing")
    TYPING("typing")
}
