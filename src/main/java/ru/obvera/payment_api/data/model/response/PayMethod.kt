package ru.obvera.payment_api.data.model.response

/**
 * @property code код метода платежа с сервера
 * @property name название метода платежа
 * @property value значение метода оплаты
 */
data class PayMethod(
    val code: String?,
    val name: String?,
    val value: String?,
) {
    companion object {
        /**
         * Same string as the serialized name of PayVariantType.BANK_CARD.
         */
        const val PAY_METHOD_BANK_CARD = "BANK_CARD"
    }
}
