package ru.obvera.payment.data.screen

import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.navigation.PaymentRoute
import ru.obvera.payment_api.data.model.history.HistoryPayment

/**
 * Детали платежа [payment] из истории или чека; [formatter] даёт заголовок экрана.
 */
class OpenPaymentScreen(val formatter: BillTextFormatter, val payment: HistoryPayment) : PaymentRoute {
    val title: String
        get() = formatter.getBillTypeName(payment.billType)
}
