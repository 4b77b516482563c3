/*
 * Builds the discount note for a fine on the fine screen from the fine's discount date and its
 * amounts.
 */
package ru.obvera.payment.data.fine.model

import android.content.res.Resources
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.R
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.wrappers.BillSource
import ru.obvera.payment_api.data.model.fine.Fine

/** Штраф на экране штрафа и условие его скидки [discount] (пусто — скидки нет). */
class FineResource(resources: Resources, formatter: BillTextFormatter, val fine: Fine) : BillSource {

    /**
     * The note is filled only when a discount date exists and the original amount exceeds the
     * current one. For example, an original of 1000.0 against 500.0 gives the note, while a null
     * original counts as 0.0 and gives an empty string. The date is reformatted from yyyy-MM-dd to
     * dd.MM.yyyy.
     */
    val discount: String = fine.discountDate
        ?.takeIf { (fine.originalAmount ?: 0.0) > fine.amount }
        ?.let { resources.getString(R.string.uin_bill_discount_date_f, DateFormatter.format(it, "dd.MM.yyyy", "yyyy-MM-dd")) }
        .orEmpty()
}
