/*
 * JSON text color type pairing a text color resource with an ARGB hex gradient string; Wizard
 * always uses DARK's pair.
 */
package ru.obvera.stories_api.data.models

import com.google.gson.annotations.SerializedName

import ru.obvera.stories_api.AppResources

enum class TextColorType(val textColorId: Int, val gradientHexCode: String) {

    @SerializedName("bright")
    BRIGHT(AppResources.color.white_rtl, "#ff000000"),

    @SerializedName("dark")
    DARK(AppResources.color.black_rtl, "#ffffffff")
}
