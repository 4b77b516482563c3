package ru.obvera.payment.data.wrappers

import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.filter.PaymentHistoryItem
import ru.obvera.payment_api.data.model.history.HistoryPayment
import ru.obvera.payment_api.data.model.response.BillType

/**
 * Платёж в списке истории; [bankConfirmed] — в загруженной странице есть платёж, подтверждённый
 * банком.
 */
class HistoryWrapper(
    private val formatter: BillTextFormatter,
    val payment: HistoryPayment,
    val bankConfirmed: Boolean
) : PaymentHistoryItem {

    override val billType: BillType
        get() = payment.billType

    val title: String
        get() = payment.paymentName ?: formatter.getBillTypeName(billType)

    val amount: Double
        get() = payment.fullPaymentAmount

    override val searchTexts: List<String?>
        get() = listOf(payment.paymentName, payment.firstItemBillNumber, payment.supplier)
}
