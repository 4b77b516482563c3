package ru.obvera.payment.data.bills.model

import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.payment.common.converter.BillConverter
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.units.impl.GeneralBillUnitsProvider
import ru.obvera.payment_api.data.model.response.GeneralBill

/**
 * Счёт, показанный вне раздела оплаты (внешний виджет, сообщение ГЭПС): его можно оплатить, если
 * среди счетов ответа нет неопознанных ([hasUnidentifiedBills]).
 */
class BillInfo(
    private val resources: Provider<Resources>,
    private val formatter: BillTextFormatter,
    val bill: GeneralBill,
    private val hasUnidentifiedBills: Boolean?
) {
    val billType get() = bill.billType

    val amount get() = bill.amount

    val isPayable: Boolean get() = hasUnidentifiedBills != true

    /** Срок оплаты; пустой, если его нет. */
    val paymentDate: String get() = bill.actualBeforeDate?.let { formatter.formatDate(it) }.orEmpty()

    /** Счёт для экрана оплаты. */
    val unitsProvider get() = GeneralBillUnitsProvider(resources, BillConverter(resources.get()), bill, bill.isPaid)

    /** От кого счёт: поставщик, иначе его источник. */
    val payerName: String? get() = bill.supplierName

    val payerNameFallback: String? get() = bill.supplierSource?.firstOrNull()?.sourceShortName

    /** Сумма без скидки (есть, если счёт оплачивают со скидкой). */
    val discountAmount: Double? get() = bill.originalAmount
}
