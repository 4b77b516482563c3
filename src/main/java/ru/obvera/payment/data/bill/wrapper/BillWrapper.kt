package ru.obvera.payment.data.bill.wrapper

import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.payment.common.converter.PaymentConverter
import ru.obvera.payment.data.PayGroupItem
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.Document
import ru.obvera.payment_api.data.model.response.PayBill

/**
 * Счёт списка начислений с его состоянием на экране (выбран, загружается). Долги ФССП гасятся по
 * очерёдности: у счёта с [priority] перед оплатой проверяют, нет ли у того же взыскателя
 * ([creditorType]) долга с меньшим номером очереди.
 */
class BillWrapper(
    val payBill: PayBill,
    val billType: BillType,
    val payGroup: PayGroupItem,
    val converter: PaymentConverter,
    private val selectAll: MutableStateFlow<Boolean>,
    val document: Document?
) {
    val checkedState = ObservableBoolean(false)
    val loadingState = MutableStateFlow(false)

    val uniqueId: Long get() = payBill.billId
    val priority: Int? get() = payBill.priority
    val creditorType: String? get() = payBill.creditorType
    val hasPriority: Boolean get() = payBill.priority != null

    val isPriorityCheckRequired: Boolean get() = billType == BillType.FSSP && hasPriority

    /** Предупреждать об очерёдности; при выборе всех счетов они оплачиваются вместе. */
    val isPriorityWarningEnabled: Boolean get() = !selectAll.value
}
