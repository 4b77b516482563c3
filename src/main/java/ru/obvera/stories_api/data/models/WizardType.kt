/*
 * Wizard kinds; Gson reads them from the lowercase JSON names given by SerializedName.
 */
package ru.obvera.stories_api.data.models

import com.google.gson.annotations.SerializedName

/**
 * Типы визардов
 */
enum class WizardType {
    @SerializedName("updating") UPDATING,
    @SerializedName("welcoming") WELCOMING,
    @SerializedName("tutorials") TUTORIALS
}
