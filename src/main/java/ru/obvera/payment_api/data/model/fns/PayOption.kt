/*
 * Holds one payment choice as a parcelable value and classifies it. Null, card and new-card checks
 * go through payVariantType, which prefers the method's variant type over the group code. Google
 * Pay, MIR and mobile checks compare code strings with private constants. isSame decides whether
 * two options count as one choice.
 */
package ru.obvera.payment_api.data.model.fns

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import ru.obvera.payment_api.data.model.response.CardInfo
import ru.obvera.payment_api.data.model.response.PayVariantType

@Parcelize
data class PayOption(
    var lastPayMethod: Boolean?,
    var hash: String?,
    val payMethodGroup: PayMethodGroup?,
    val paymentInstrument: PaymentInstrument?,
    val amount: Double?,
    var fee: Double?,
    val payMethod: PayMethod?,
    val paySystem: PaySystem?,
    val cardInfo: CardInfo?
) : Parcelable {

    companion object {
        private const val GOOGLE_PAY = "GOOGLE_PAY"
        private const val MIR_CARD = "MIR"
        private const val MPHONE_PAY = "MPHONE"
    }

    /**
     * Falls back to the group code only when payMethod or its variant type is null, e.g. no method
     * and group BANK_CARD gives BANK_CARD.
     */
    val payVariantType: PayVariantType? get() = payMethod?.payVariantType ?: payMethodGroup?.code

    fun isNullPayOption(): Boolean = payVariantType == null

    fun isCardPayOption(): Boolean = payVariantType == PayVariantType.BANK_CARD

    fun isNewCardPayOption(): Boolean = payVariantType == PayVariantType.BANK_CARD && paymentInstrument == null

    fun isGpay(): Boolean = payMethod?.code == GOOGLE_PAY

    fun isEmoney(): Boolean = payMethodGroup?.code == PayVariantType.EMONEY

    fun isYPay(): Boolean = payMethod?.payVariantType == PayVariantType.YANDEX_PAY

    val needUpdatePaySystem: Boolean
        get() = isGpay() || isYPay()

    /**
     * Returns null, not false, when cardInfo or its card type code is missing.
     */
    fun isMir() = cardInfo?.cardTypeCode?.let { it == MIR_CARD }

    fun isMPhonePay() = payMethodGroup?.code == PayVariantType.MPHONE || payMethod?.code == MPHONE_PAY

    // Options match by all codes, or both being Google Pay, both Yandex Pay, or a mobile payment with the same pay system name
    fun isSame(payOption: PayOption?): Boolean =
        if (payOption != null) {
            // Since && binds tighter than ||, the four code comparisons form one clause and any
            // later clause alone is enough; two options whose codes are all null also match.
            payOption.payMethod?.code == payMethod?.code &&
                    payOption.paySystem?.code == paySystem?.code &&
                    payOption.payMethodGroup?.code == payMethodGroup?.code &&
                    payOption.paymentInstrument?.code == paymentInstrument?.code &&
                    payOption.payMethod?.code == payMethod?.code ||
                    payOption.isGpay() && isGpay() ||
                    payOption.isYPay() && isYPay() ||
                    (payOption.payVariantType == PayVariantType.MPHONE && (payOption.paySystem?.name == paySystem?.name))
        } else {
            false
        }
}
