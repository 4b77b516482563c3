/*
 * Loads one bill by the id in the screen arguments and opens the screen that matches its type.
 * reInit reads the id and starts loadBill. loadBill shows the loader, fetches the bill on
 * ioDispatcher, then switches to uiDispatcher to hide the loader and handle the result. On
 * success, processBill chooses a coordinator route from the bill type. On failure, the code either
 * shows an alert or shows the error dialog.
 */
package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.result.handleNetworkError
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.scan.UinBill

class PaymentIntermediateViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    private val resources: Provider<Resources>,
) : BaseViewModelScreen() {

    /**
     * Runs the base reInit first, then starts loading. Each call to reInit starts a new request.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing "billId" argument becomes 0, and the bill is still requested with it.
        val billId = args.getLong("billId", 0L)
        loadBill(billId)
    }

    private fun loadBill(billId: Long) {
        showLoading()
        modelScope.launch(ioDispatcher) {
            // The bill is fetched with an empty string as the second argument.
            val res = paymentRepository.getUinBill(billId, "")
            withContext(uiDispatcher) {
                hideLoading()
                // Only the first bill in the response is used. If the data is null, processBill is
                // not called. If the bill list is null or empty, processBill gets null and opens
                // nothing.
                if (res.isSuccess) {
                    res.data?.let { response ->
                        processBill(response.response.bills?.firstOrNull())
                    }
                } else {
                    res.error?.let { error ->
                        handleNetworkError(error)
                        // An error with the server's error object gets an alert built from the error
                        // code; one without it gets the error dialog, which loads the bill again.
                        if (error.errorInfo != null) {
                            paymentCoordinator.showErrorAlert(
                                BillTextFormatter.formatPaymentErrorAlert("${error.code}", resources.get())
                            )
                        } else {
                            // onClose calls loadBill again with the same id, so closing the dialog
                            // repeats the whole loader and request cycle.
                            handleError(error, onClose = { loadBill(billId) })
                        }
                    }
                }
            }
        }
    }

    /** Отображение нужного экрана в зависимости от типа счета перенаправленного платежа */
    private fun processBill(bill: UinBill?) {
        bill ?: return
        // Bill types not listed here go to the empty else branch, and the user stays on this
        // screen.
        when (bill.billType) {
            // Fines are the only type that also pass the bill number and the signature.
            BillType.FINE -> paymentCoordinator.openFine(bill.billId, bill.billNumber, bill.signature ?: "", false)
            BillType.FNS -> paymentCoordinator.openFnsBill(bill.billId)
            BillType.ACCOUNT -> {
                paymentCoordinator.openAccountBill(bill.billId, false)
            }
            BillType.STATE_DUTY -> paymentCoordinator.openStateDutyBill(bill.billId)
            BillType.FSSP -> paymentCoordinator.openFsspBill(bill.billId)
            BillType.EGRN -> paymentCoordinator.openEgrnBill(bill.billId)
            else -> {}
        }
    }
}
