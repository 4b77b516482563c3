package ru.obvera.payment.analytics

/**
 * Способ оплаты в событиях аналитики; [methodName] — его имя в событии.
 */
enum class PayMethodType(val methodName: String) {
    BANK_CARD("bank_card"),
    MIR_CARD("mir_card"),
    EMONEY("emoney"),
    MPHONE("mphone"),
    SPAY("samsung_pay"),
    GPAY("google_pay"),
    YANDEX_PAY("yandex_pay"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Способ по коду оплаты; карта «Мир» (признак одиночного [isMonoMir] или множественного
         * [isMultiMir] платежа) отмечается отдельно.
         */
        fun getFromCode(code: String?, isMonoMir: Boolean, isMultiMir: Boolean): PayMethodType {
            val type = entries.firstOrNull { it.name.equals(code, true) || it.methodName.equals(code, true) } ?: UNKNOWN
            return if (type == BANK_CARD && (isMonoMir || isMultiMir)) MIR_CARD else type
        }
    }
}
