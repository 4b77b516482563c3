package ru.obvera.sharing.presentation.view.swipe

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Ресурсы фона, иконки и подписи «Поделиться» под смахиваемым элементом.
 */
data class SwipeItemConfig(
    @ColorRes val backgroundColorRes: Int,
    @DimenRes val swipeWidthRes: Int,
    @StringRes val shareStringResId: Int,
    @DrawableRes val iconResId: Int,
    @DimenRes val iconMarginEnd: Int,
    @DimenRes val textMarginTop: Int
)
