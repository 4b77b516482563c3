/*
 * Gson-parsed image placement; each carries a view-type number (TOP 1, FULLSCREEN 2, BOTTOM 3).
 */
package ru.obvera.stories_api.data.models

import com.google.gson.annotations.SerializedName

enum class ImagePosition(val viewTypePosition: Int){

    @SerializedName("full_screen")
    FULLSCREEN(2),

    @SerializedName("top")
    TOP(1),

    @SerializedName("bottom")
    BOTTOM(3)

}
