package ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs

import androidx.annotation.DrawableRes

/** Итог действия для диалога: заголовок, пояснение и значок с его описанием. */
data class ActionCompleteState(
    val title: String,
    val description: String,
    @DrawableRes val icon: Int,
    val iconDescription: String
) {
    /** Значок под именем, которым его читает диалог. */
    @get:DrawableRes
    val iconRes: Int get() = icon
}
