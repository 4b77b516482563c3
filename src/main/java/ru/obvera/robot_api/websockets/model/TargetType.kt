/*
 * Two link targets; Gson maps them to the lowercase strings self and blank.
 */
package ru.obvera.robot_api.websockets.model

import com.google.gson.annotations.SerializedName

enum class TargetType(val value: String) {
    @SerializedName("self")
    SELF("self"),

    @SerializedName("blank")
    BLANK("blank")
}
