package ru.obvera.payment.domain

import androidx.annotation.DrawableRes

/** Заглушка ошибки списка оплат: картинка, тексты и какие кнопки показать. */
data class ErrorState(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val isShowTryAgainButton: Boolean,
    val isShowReportProblemButton: Boolean
) {
    /** Текст под заголовком. */
    val body: String get() = description

    /** Кнопка «Повторить». */
    val buttonVisible: Boolean get() = isShowTryAgainButton

    /** Поиск по УИН под ошибкой: там же, где предлагают сообщить о проблеме (ошибки загрузки начислений). */
    val uinVisible: Boolean get() = isShowReportProblemButton
}
