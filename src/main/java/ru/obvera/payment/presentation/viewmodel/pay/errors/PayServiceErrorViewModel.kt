/*
 * Supplies the pay service error screen with the payment amount and bill texts. Each getter reads
 * the current PayContract state on every access instead of caching it. closeAndGoBack stops the
 * pay request and then closes the flow.
 */
package ru.obvera.payment.presentation.viewmodel.pay.errors

import kotlinx.coroutines.flow.StateFlow
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.data.contract.PayContract

/** [BaseErrorViewModel] для окна ошибки сервиса оплаты. */
class PayServiceErrorViewModel(
    coordinator: PaymentCoordinator,
    private val payContract: PayContract,
    private val paymentConverter: BillTextFormatter
) : BaseErrorViewModel(coordinator) {

    /**
     * Сумма платежа.
     */
    val paymentAmountFlow: StateFlow<Double>
        get() = payContract.getAmountFlow()

    /** Возвращает название начислений, выставленных на оплату. */
    val billsTitle: String
        get() {
            // Several bills are formatted together, a single bill uses its type and date, and an
            // empty list gives an empty string.
            return payContract.getBillsFlow().value.let {
                when {
                    it.size > 1 -> paymentConverter.formatBills(it)
                    it.size == 1 -> paymentConverter.formatBill(
                        it[0].billType,
                        it[0].billDate
                    )
                    else -> ""
                }
            }
        }

    /**
     * Возвращает описание начисления, если оно одно, иначе пустую строку.
     */
    val billDescription: String
        get() {
            return payContract.getBillsFlow().value.let {
                if (it.size == 1) {
                    // A single bill with a null description also gives an empty string.
                    it[0].description.orEmpty()
                } else {
                    ""
                }
            }
        }

    /**
     * Останавливает запрос оплаты и закрывает флоу.
     */
    fun closeAndGoBack() {
        stopPayRequest()
        coordinator.closeFlow()
    }
}
