package ru.obvera.profile.presentation.model

import androidx.annotation.DrawableRes

/** The phone's line: the number [phoneText] as it is shown and the [statusRes] icon of a change being verified. */
data class PhoneState(@DrawableRes val statusRes: Int?, val phoneText: String?)
