package ru.obvera.payment.domain

import ru.obvera.payment_api.SamsungPayController
import ru.obvera.payment_api.data.model.response.PayVariantType

/**
 * Какие кнопки оплаты показаны на экране оплаты и можно ли ими платить. По умолчанию — ни одной:
 * так экран выглядит, когда оплата недоступна.
 */
data class PayAvailability(
    val isFirstButtonVisible: Boolean = false,
    val isSecondButtonVisible: Boolean = false,
    val isPayButtonVisible: Boolean = false,
    val isYandexPayVisible: Boolean = false,
    val available: Boolean = false,
    /** Способ оплаты недоступен (ошибка) или доступен с оговоркой (предупреждение). */
    val hasError: Boolean = false,
    val hasWarning: Boolean = false
) {
    /** Кнопками можно платить (то же, что [available]). */
    val isEnabled: Boolean get() = available

    val state: Boolean get() = available

    companion object {
        /**
         * Кнопки для способа [type]: у Google Pay и Samsung Pay свои кнопки (первая и вторая), у Yandex Pay своя,
         * у прочих способов — «Оплатить»; без способа кнопок нет. Не готовый Samsung Pay виджет сам отправит к настройке.
         */
        fun of(type: PayVariantType?, samsungPay: SamsungPayController): PayAvailability {
            return when (type) {
                null -> PayAvailability()
                PayVariantType.GOOGLE_PAY, PayVariantType.GOOGLE_PAY_MOBIBANK -> PayAvailability(isFirstButtonVisible = true, available = true)
                PayVariantType.SAMSUNG_PAY -> PayAvailability(isSecondButtonVisible = true, available = true)
                PayVariantType.YANDEX_PAY -> PayAvailability(isYandexPayVisible = true, available = true)
                else -> PayAvailability(isPayButtonVisible = true, available = true)
            }
        }
    }
}
