/*
 * Maps each BillType to its list title string and to a lowercase analytics name.
 */
package ru.obvera.payment.common.converter

import androidx.annotation.StringRes
import java.util.Locale
import javax.inject.Inject
import ru.obvera.payment.R
import ru.obvera.payment_api.data.model.response.BillType

/** Тип начислений: заголовок его списка и имя для аналитики. */
class PaymentConverter @Inject constructor() {

    @StringRes
    fun titleRes(type: BillType): Int = when (type) {
        // Six types have their own titles; any other BillType value falls through to the else
        // branch's other-category title.
        BillType.FINE -> R.string.fine_title
        BillType.STATE_DUTY -> R.string.state_duty_title
        BillType.FSSP -> R.string.fssp_title
        BillType.FNS -> R.string.fns_title
        BillType.ACCOUNT -> R.string.accounts_title
        BillType.EGRN -> R.string.payment_egrn
        else -> R.string.other_category_title
    }

    /**
     * Locale.ROOT keeps the result independent of the device language; for example, STATE_DUTY
     * becomes state_duty.
     */
    fun toAnalyticsName(type: BillType): String = type.name.lowercase(Locale.ROOT)
}
