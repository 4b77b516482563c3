/*
 * Slide kinds Gson reads from the JSON strings "title" and "simple".
 */
package ru.obvera.stories_api.data.models

import com.google.gson.annotations.SerializedName

enum class SlideType{
    @SerializedName("title")
    TITLE,
    @SerializedName("simple")
    SIMPLE
}
