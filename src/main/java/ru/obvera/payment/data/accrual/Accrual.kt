package ru.obvera.payment.data.accrual

import ru.obvera.payment.data.bill.wrapper.BillWrapper

/** Строка списка начислений: сводка или счёт. */
sealed interface Accrual

/** Сводка: число счетов и их сумма. */
data class AccrualSummary(val count: Int, val amount: Double) : Accrual

/** Счёт списка начислений; [data] — счёт, как его прислал сервер. */
class AccrualItem(val bill: BillWrapper) : Accrual {
    val data get() = bill.payBill
}
