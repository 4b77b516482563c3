/*
 * Sorts a PayOption into a payment-method category, with each constant carrying its own matching
 * predicate. findByOption tests the constants in declaration order and returns the first match or
 * null, and orNone turns null into NONE. Because NEW_CARD is tested before OLD_CARD, an option
 * that passes both checks counts as NEW_CARD. The NONE check never passes, so NONE is reached only
 * through orNone.
 */
package ru.obvera.payment.data.payOptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.payment.utils.AmountChecks
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType

/**
 * With Parcelize, the enum can be placed directly into a bundle as a Parcelable value.
 */
@Parcelize
enum class PayOptionType : Parcelable {
    NEW_CARD {
        override fun check(payOption: PayOption): Boolean {
            return payOption.isNewCardPayOption()
        }
    },
    OLD_CARD {
        override fun check(payOption: PayOption): Boolean {
            // A saved card must be a bank-card variant and also have a payment instrument that
            // AmountChecks accepts; a card variant without a valid instrument matches no constant
            // here.
            return payOption.payVariantType == PayVariantType.BANK_CARD
                    && AmountChecks.isValidPaymentInstrument(payOption.paymentInstrument)
        }
    },
    GPAY {
        override fun check(payOption: PayOption): Boolean {
            return payOption.isGpay()
        }
    },
    SPAY {
        override fun check(payOption: PayOption): Boolean {
            return payOption.payVariantType == PayVariantType.SAMSUNG_PAY
        }
    },
    YPAY {
        override fun check(payOption: PayOption): Boolean {
            return payOption.payVariantType == PayVariantType.YANDEX_PAY
        }
    },
    EMONEY {
        override fun check(payOption: PayOption): Boolean {
            return payOption.payVariantType == PayVariantType.EMONEY
        }
    },
    MPHONE {
        override fun check(payOption: PayOption): Boolean {
            return payOption.payVariantType == PayVariantType.MPHONE
        }
    },
    NONE {
        override fun check(payOption: PayOption): Boolean {
            return false
        }
    },

    ;

    /**
     * Each constant decides whether the given option belongs to its category.
     */
    abstract fun check(payOption: PayOption): Boolean

    companion object {

        /**
         * @return [PayOptionType] or null if no matching option found
         */
        fun findByOption(payOption: PayOption): PayOptionType? {
            // The constants are checked in declaration order, so moving a constant changes which
            // type wins when several checks pass.
            for (payOptionType in values()) {
                if (payOptionType.check(payOption))
                    return payOptionType
            }
            return null
        }
    }
}

/** Тип или [PayOptionType.NONE], если его нет. */
fun PayOptionType?.orNone(): PayOptionType = this ?: PayOptionType.NONE
