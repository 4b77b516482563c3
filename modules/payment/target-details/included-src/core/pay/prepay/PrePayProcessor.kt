package ru.obvera.payment.core.pay.prepay

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Счета, только что оплаченные в приложении: списки начислений скрывают их номера, пока сервер
 * не обновит свои данные.
 */
@Singleton
class PrePayProcessor @Inject constructor() {

    private val paidBillNumbers = LinkedHashSet<String>()

    /** Номера оплаченных счетов, которые списки не показывают. */
    val hiddenBillNumbers: Set<String>
        @Synchronized get() = paidBillNumbers.toSet()

    /** Списки начислений нужно загрузить заново. */
    @Volatile
    var needRefresh: Boolean = false
        private set

    @Synchronized
    fun add(billNumber: String) {
        if (billNumber.isNotEmpty()) paidBillNumbers += billNumber
        needRefresh = true
    }

    @Synchronized
    fun clear() = paidBillNumbers.clear()

    /** Оплата завершена: списки перезагружаются при следующем показе. */
    fun release() {
        needRefresh = true
    }

    fun setNeedRefresh(value: Boolean) {
        needRefresh = value
    }
}
