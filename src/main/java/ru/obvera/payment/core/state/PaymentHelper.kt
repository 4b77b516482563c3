package ru.obvera.payment.core.state

import javax.inject.Inject
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.commision.PayBodySumm
import ru.obvera.payment_api.data.model.commision.PaymentOrderItem
import ru.obvera.payment_api.data.model.commision.PaymentOrderItemList

/** Позиции заказа на оплату: по одной на счёт, с суммами счёта. */
class PaymentHelper @Inject constructor() {

    /**
     * Один счёт с введённой суммой [amount] ([isCustomAmount]) платится на неё; иначе каждый счёт —
     * на свои суммы.
     */
    fun buildOrderItems(
        bills: List<PayData>?,
        amount: Double?,
        isCustomAmount: Boolean,
        billStorage: String? = null
    ): PaymentOrderItemList = PaymentOrderItemList(
        bills.orEmpty().map { bill ->
            val sums = if (isCustomAmount && amount != null && bills?.size == 1) {
                listOf(PayBodySumm(bill.billSumm.firstOrNull()?.summId.orEmpty(), amount))
            } else {
                bill.billSumm.map { PayBodySumm(it.summId, it.summ ?: 0.0) }
            }
            PaymentOrderItem(bill.billId, sums, billStorage ?: bill.billStorage)
        }
    )
}
