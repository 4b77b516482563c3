package ru.obvera.profile.presentation.model

import androidx.annotation.DrawableRes

/** The e-mail's line: the address [status] and the [icon] of its verification. */
data class EmailState(@DrawableRes val icon: Int?, val status: String?)
