/*
 * Holds what a profile header shows: a photo URL with a fallback drawable, two localized name
 * forms, and the account level as an icon and a string.
 */
package ru.obvera.profile.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.obvera.core.utils.text.LocalizedText

data class ProfileHeader(
    val photoUrl: String,
    val fullName: LocalizedText,
    val surnameName: LocalizedText,
    @DrawableRes val accountLevelIconRes: Int,
    @DrawableRes val defaultPhotoRes: Int,
    @StringRes val accountLevelRes: Int
)
