package ru.obvera.payment.data.uin

import android.content.Context
import androidx.databinding.ObservableBoolean
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.payment.core.formatter.BillTextFormatter2
import ru.obvera.payment_api.data.model.response.FkPayment
import ru.obvera.payment_api.data.model.scan.UinBill

/**
 * Найденный по УИН счёт в списке поиска: [checkedFlow] — отмечен для оплаты, [selectedFlow] —
 * включён выбор нескольких счетов, [isNew] — первый счёт своего типа (или первый оплаченный).
 */
class UinBillInfo(
    val context: Context,
    val bill: UinBill,
    val billErrorText: String?,
    val textFormatter: BillTextFormatter2,
    val loadingFlow: MutableStateFlow<Boolean>,
    val fkPayments: List<FkPayment>?
) : ErrorProvider {

    override val errorType: ErrorType = ErrorType.BILL

    val checkedFlow = ObservableBoolean(false)
    val selectedFlow = MutableStateFlow(false)
    var isNew = false

    /** Назначение платежа. */
    val purpose: String get() = bill.description

    /** Получатель платежа. */
    val subtitle: String? get() = bill.getSupply()

    /** Дата, до которой действует скидка. */
    val discountDate: String? get() = bill.discountDate

    val hasDiscount: Boolean get() = !discountDate.isNullOrEmpty()
}
