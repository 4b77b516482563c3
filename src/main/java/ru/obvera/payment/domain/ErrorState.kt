package ru.obvera.payment.domain

import androidx.annotation.DrawableRes

/** Заглушка ошибки списка оплат: картинка, тексты и какие кнопки показать. */
data class ErrorState(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val isShowTryAgainButton: Boolean,
    val isShowReportProblemButton: Boolean
)
