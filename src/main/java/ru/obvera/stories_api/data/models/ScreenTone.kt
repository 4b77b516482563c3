/*
 * JSON screen tone mapped to a text color resource: bright gets black text, dark gets white.
 */
package ru.obvera.stories_api.data.models

import com.google.gson.annotations.SerializedName

import ru.obvera.stories_api.AppResources

enum class ScreenTone(val textColorId: Int) {
    @SerializedName("bright")
    BRIGHT(AppResources.color.black_rtl),

    @SerializedName("dark")
    DARK(AppResources.color.white_rtl)
}
