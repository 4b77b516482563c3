/*
 * Maps each restriction state to the Android resources that display it: message text, icon,
 * background drawable, help icon and the tint colour for that help icon. DENY and LIFTED fill
 * every field. EMPTY and ERROR set all five to null, so any caller reading these properties must
 * handle null.
 */
package ru.obvera.banner_api.data.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.obvera.banner_api.R
import ru.obvera.core.utils.text.ImageSource
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.imageRes
import ru.obvera.core.utils.text.localizedText

enum class BannerRestrictionStatus(
    val message: LocalizedText?,
    val icon: ImageSource?,
    @DrawableRes val backgroundRes: Int?,
    val helpIcon: ImageSource?,
    @ColorRes val tintColorForHelpIcon: Int?
) {
    DENY(
        message = R.string.banner_restriction_deny.localizedText(),
        icon = R.drawable.ic_restriction_deny.imageRes(),
        backgroundRes = R.drawable.bg_restriction_deny,
        helpIcon = R.drawable.ic_arrow_right_gray.imageRes(),
        tintColorForHelpIcon = R.color.dark_grey_rtl
    ),
    /**
     * LIFTED uses a close icon with a light tint, where DENY uses a right arrow with a dark tint.
     */
    LIFTED(
        message = R.string.banner_restriction_lifted.localizedText(),
        icon = R.drawable.ic_restriction_lifted.imageRes(),
        backgroundRes = R.drawable.bg_restriction_lifted,
        helpIcon = R.drawable.ic_close_12.imageRes(),
        tintColorForHelpIcon = R.color.light_grey_rtl
    ),
    /**
     * EMPTY and ERROR differ only by name, because both leave every property null.
     */
    EMPTY(message = null, icon = null, backgroundRes = null, helpIcon = null, tintColorForHelpIcon = null),
    ERROR(message = null, icon = null, backgroundRes = null, helpIcon = null, tintColorForHelpIcon = null)
}
