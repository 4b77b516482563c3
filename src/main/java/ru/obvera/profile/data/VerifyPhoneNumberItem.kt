/*
 * Describes a row with an image, a name and a url, each given as a resource id.
 */
package ru.obvera.profile.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class VerifyPhoneNumberItem(
        @DrawableRes val image: Int,
        @StringRes val name: Int,
        @StringRes val url: Int
)
