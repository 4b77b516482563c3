package ru.obvera.payment.data.details.state

import android.content.res.Resources
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.wrappers.BillSource
import ru.obvera.payment_api.data.model.fns.Fns

/** Налог [billData] на экране налога: заголовок и налоговая, выставившая его ([department], пусто — не указана). */
class BillDetailsState(val resources: Resources, formatter: BillTextFormatter, val billData: Fns) : BillSource {
    val title: String = billData.description.ifBlank { formatter.getBillTypeName(billData.billType) }

    val department: String = billData.supplierName ?: billData.receiverPdfName
}
