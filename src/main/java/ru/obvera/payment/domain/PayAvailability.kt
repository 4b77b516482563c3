package ru.obvera.payment.domain

/**
 * Какие кнопки оплаты показаны на экране оплаты и можно ли ими платить. По умолчанию — ни одной:
 * так экран выглядит, когда оплата недоступна.
 */
data class PayAvailability(
    val isFirstButtonVisible: Boolean = false,
    val isSecondButtonVisible: Boolean = false,
    val isPayButtonVisible: Boolean = false,
    val isYandexPayVisible: Boolean = false,
    val available: Boolean = false
) {
    /** Кнопками можно платить (то же, что [available]). */
    val isEnabled: Boolean get() = available
}
