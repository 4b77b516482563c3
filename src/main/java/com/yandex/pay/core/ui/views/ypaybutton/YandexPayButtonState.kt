/*
 * Pay button states by which of the user's avatar and last-used card are available: neither,
 * avatar only, both, or card only.
 */
package com.yandex.pay.core.ui.views.ypaybutton

import android.graphics.drawable.Drawable
import com.yandex.pay.core.data.LastUsedCard
import kotlin.jvm.JvmInline

sealed interface YandexPayButtonState {
    object NoPersonalized : YandexPayButtonState

    /**
     * Single-value states are value classes, and Personalized is a data class holding both values.
     */
    @JvmInline
    value class OnlyAvatar(
        val avatar: Drawable
    ) : YandexPayButtonState

    data class Personalized(
        val card: LastUsedCard,
        val avatar: Drawable
    ) : YandexPayButtonState

    @JvmInline
    value class OnlyCard(
        val card: LastUsedCard
    ) : YandexPayButtonState
}
