package ru.obvera.payment.presentation.viewmodel.billsDetails

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.withLoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.result.checkTitles
import ru.obvera.gosuslugi_core.presentation.error.setNetworkError
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.scan.UinBill

internal class PaymentIntermediateViewModel(
    private val paymentCoordinator: PaymentCoordinator,
    private val paymentRepository: PaymentRepository,
    private val resources: Provider<Resources>,
) : BaseViewModelScreen() {

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing "billId" argument becomes an empty string, and the bill is still requested
        // with it.
        val billId = args.getString("billId", "")
        loadBill(billId)
    }

    private fun loadBill(billId: String) {
        withLoadingIndicator()
        // The repository call runs on ioDispatcher; handling switches to uiDispatcher because it
        // navigates and shows errors.
        modelScope.launch(ioDispatcher) {
            val res = paymentRepository.getUinBill(billId, "")
            withContext(uiDispatcher) {
                if (res.isSuccess()) {
                    // Only the first bill is used. Null data or an empty list opens nothing.
                    res.data()?.let { response ->
                        processBill(response.response.bills?.firstOrNull())
                    }
                } else {
                    res.error()?.let { error ->
                        error.checkTitles()
                        // A titled error gets an alert built from the error code; an untitled one
                        // gets the network-error screen with a retry.
                        if (error.title != null) {
                            paymentCoordinator.showErrorAlert(
                                BillTextFormatter.formatPaymentErrorAlert("${res.error()?.code}", resources.get())
                            )
                        } else {
                            setNetworkError(error, doOnTry = { paymentCoordinator.onNetworkErrorRetry() })
                        }
                    }
                }
            }
        }
    }

    /** Отображение нужного экрана в зависимости от типа счета перенаправленного платежа */
    private fun processBill(bill: UinBill?) {
        // With no bill, no screen is opened.
        bill ?: return
        when (bill.billType) {
            // A null signature is passed as an empty string.
            BillType.FINE -> paymentCoordinator.openFineBill(bill.billId, bill.billNumber, bill.signature ?: "")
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
