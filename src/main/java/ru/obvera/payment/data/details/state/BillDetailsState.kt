package ru.obvera.payment.data.details.state

import android.content.res.Resources
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.R
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.wrappers.BillSource
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.response.BillTypeObject

/**
 * Счёт [billData] на экране счёта (налог, счёт за услуги): заголовок и выставивший его ([department], пусто — не указан);
 * для счёта за услуги — срок оплаты ([status], без срока — null), поставщик, номер счёта и сумма ([firstValue] … [thirdValue]).
 */
class BillDetailsState(val resources: Resources, formatter: BillTextFormatter, val billData: PayData) : BillSource {
    val title: String = billData.description?.ifBlank { null } ?: formatter.getBillTypeName((billData as? BillTypeObject)?.billType)

    val department: String = billData.supplierName ?: billData.receiverPdfName

    val status: String? = billData.actualBeforeDate?.let { resources.getString(R.string.account_pay_before, formatter.formatDate(it)) }

    val firstValue: String = department

    val secondValue: String = billData.billNumber

    val thirdValue: String = MoneyUtils.format(billData.amount)
}
