package ru.obvera.stories.data

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * Страница информера платежей.
 */
data class PaymentStories(
    val text: String,
    @DrawableRes val icon: Int,
    @ColorInt val bgColor: Int,
    @ColorInt val textColor: Int
)
