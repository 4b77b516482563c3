package ru.obvera.payment.data.variant

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import ru.obvera.payment.data.operator.OperatorIcon
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType

/**
 * Способ оплаты в списке способов: его вид и способы оплаты, которые он объединяет (сохранённая карта — всегда отдельно).
 * Место в списках берётся из первого способа: основные, дополнительные («через точку») и прочие.
 */
data class PaymentVariant(
    val title: String,
    @DrawableRes val titleAltIcon: Int?,
    @DrawableRes val gradientDrawable: Int?,
    val cardIin: String?,
    val cardLogoDesc: String?,
    val color: Int,
    @ColorRes val backgroundDrawable: Int,
    @ColorRes val feeNumberBackgroundDrawable: Int,
    val optionList: MutableList<PayOption>,
    val isSeparateRow: Boolean,
    val icons: List<OperatorIcon>,
    @DrawableRes val titleIcon: Int
) {
    val payOptions: List<PayOption> get() = optionList

    private val first: PayOption get() = optionList.first()

    val payVariantType: PayVariantType? get() = first.payVariantType

    /** Способ, которым платили в прошлый раз. */
    val isPrimary: Boolean get() = first.lastPayMethod == true

    /** Карты и кошельки — основные способы; электронные деньги — дополнительные; оплата с телефона в основные не входит. */
    val isMain: Boolean get() = payVariantType in MAIN_TYPES
    val isSecondary: Boolean get() = payVariantType == PayVariantType.EMONEY
    val isExcludedFromMain: Boolean get() = payVariantType == PayVariantType.MPHONE

    /** Сохранённые карты первыми, затем новая карта и кошельки; прошлый способ — перед всеми. */
    val mainOrder: Int get() = if (first.paymentInstrument != null) 0 else MAIN_TYPES.indexOf(payVariantType) + 1
    val primaryMainOrder: Int get() = if (isPrimary) -1 else mainOrder
    val secondaryOrder: Int get() = payVariantType?.ordinal ?: Int.MAX_VALUE
    val otherOrder: Int get() = secondaryOrder

    /** Первые цифры номеров карт платёжных систем (две, три или четыре цифры). */
    companion object {
        private val MAIN_TYPES = listOf(PayVariantType.BANK_CARD, PayVariantType.GOOGLE_PAY, PayVariantType.GOOGLE_PAY_MOBIBANK,
            PayVariantType.SAMSUNG_PAY, PayVariantType.YANDEX_PAY)

        val visaRange = 40..49
        val masterCardRange = 51..55
        val masterCardIntRange = 2221..2720
        val maestroRange = 56..69
        val dinersClubMainRange = 36..36
        val dinersClubIntRange = 300..305
        val jcbRange = 3528..3589
        val mirRange = 2200..2204
    }
}
