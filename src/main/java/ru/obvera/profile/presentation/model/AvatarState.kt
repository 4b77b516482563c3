package ru.obvera.profile.presentation.model

import androidx.annotation.DrawableRes
import ru.obvera.core.utils.text.LocalizedText

/** The avatar: its picture at [url] (blank: none), the initials [fullName] and the picture [default] shown without one. */
data class AvatarState(val url: String, val fullName: LocalizedText, @DrawableRes val default: Int)
