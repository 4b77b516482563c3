package ru.obvera.payment.core.bill

import android.content.res.Resources
import ru.obvera.payment.R
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment_api.data.model.response.BillType

/**
 * Заголовок платежа: название типа счета и дата, «Штраф от 01.01.2024»; без даты — только название типа.
 */
class BillTitleFormatter(private val resources: Resources) {

    fun formatTitle(type: BillType, date: String): String {
        val name = BillTextFormatter(resources).getBillTypeName(type)
        return if (date.isBlank()) name else resources.getString(R.string.bill_name_date_f, name, date)
    }
}
