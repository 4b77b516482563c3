/*
 * Runs a Samsung Pay checkout: submitPayment checks the wallet status, and when it is ready asks
 * the base class for a payment order. An order response without an error is kept and opens the
 * wallet sheet with the current total. The credential the wallet returns is joined with the first
 * attrs entry of the kept response and the bill data, then sent to the repository on the IO
 * dispatcher. Back on the UI dispatcher, a successful reply hands the decoded check URL to the URL
 * processor, while a rejected reply opens the rejected screen.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import java.net.URLDecoder
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.samsungpay.SamsungPayErrorProcessor
import ru.obvera.payment.errors.processing.widget.samsungpay.exception.SamsungPayError
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.SamsungPayController
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody
import ru.obvera.payment_api.data.model.fns.PayOption

/**
 * Most dependencies go to PayWidgetViewModel; the Samsung Pay error processor is passed up and
 * also kept here to report status check and wallet failures.
 */
class SamsungPayWidgetViewModel @Inject constructor(
    private val activity: Provider<AppCompatActivity>,
    newCardPaymentHelper: NewCardPaymentHelper,
    resources: Provider<Resources>,
    payStorage: PayStorage,
    payContract: PayContract,
    paymentRepository: PaymentRepository,
    paymentHelper: PaymentHelper,
    deviceInfo: DeviceInfo,
    private val payUrlProcessor: PayUrlProcessor,
    private val samsungPayWidgetErrorProcessor: SamsungPayErrorProcessor,
    coordinator: PaymentCoordinator,
    private val samsungPayController: SamsungPayController,
    analyticsManager: AnalyticsManager,
    doPayRequestUseCase: DoPayRequestUseCase
) : PayWidgetViewModel(
    resources,
    payStorage,
    payContract,
    paymentRepository,
    paymentHelper,
    deviceInfo,
    coordinator,
    newCardPaymentHelper,
    samsungPayWidgetErrorProcessor,
    analyticsManager,
    doPayRequestUseCase
), PayMethodWidget {
    
    /**
     * Set only in onPaymentResponse, and only from a response without an error;
     * sendSamsungPayRequest reads its attrs and sends nothing while it is null.
     */
    private var paymentResponse: PaymentResponse? = null
    
    override fun submitPayment() {
        
        refresh()
        
        // Statuses other than the two handled below, and error reasons other than the two listed,
        // fall through with no action; only onFail clears the loading flag here.
        samsungPayController.checkStatus(
            onSuccess = { status, reason ->
                when (status) {
                    // Samsung Pay is ready
                    2 -> {
                        val errorStr = resources.get().getString(R.string.redirected_to_spay)
                        // The redirect notice goes through showErrorMessage, the same channel the
                        // base class uses for errors.
                        showErrorMessage(errorStr)
                        // The order response reaches onPaymentResponse, which decides whether the
                        // wallet sheet opens.
                        requestPayment(
                            { onPaymentResponse(it) }
                        )
                    }
                    // Samsung Pay is not ready, the reason comes in the bundle
                    1 -> {
                        // The reason bundle may be null, in which case errorCode is null and
                        // neither branch below runs.
                        val errorCode = reason?.getInt("errorReason")
                        when (errorCode) {
                            // Samsung Pay app needs an update
                            -357 -> {
                                samsungPayController.samsungPay.goToUpdatePage()
                            }
                            // Samsung Pay setup is not completed
                            -356 -> {
                                samsungPayController.samsungPay.activateSamsungPay()
                            }
                        }
                    }
                }
            },
            onFail = { errorCode, _ ->
                payContract.isLoading.value = false
                samsungPayWidgetErrorProcessor.process(SamsungPayError(errorCode))
            }
        )
    }
    
    private fun startSamsungPay(response: PaymentResponse) {
        // The wallet's sheet shows the total with the fee.
        val amount = payContract.totalAmount.value
        // updateOrder writes the amount the wallet reports back into totalAmount, so the rejected
        // screen later shows that figure.
        samsungPayController.start(
            paymentResponse = response,
            amount = amount,
            onSuccess = { credential -> sendSamsungPayRequest(credential) },
            onFail = { errorCode: Int -> samsungPayWidgetErrorProcessor.process(SamsungPayError(errorCode)) },
            updateOrder = { requestAmount: Double -> payContract.totalAmount.value = requestAmount }
        )
    }
    
    private fun sendSamsungPayRequest(paymentCredential: String) {
        // The loading flag is cleared as soon as the credential arrives, before the network call
        // starts.
        payContract.isLoading.value = false
        // Only the first attrs entry is used; a null response, params or attrs list returns here
        // without sending anything.
        val attrs = paymentResponse?.response?.params?.attrs?.get(0) ?: return
        // billNumber comes from the first stored pay data, while billIds joins every listed bill
        // with commas, so bills 11 and 12 give "11,12".
        val body = SamsungPayBody(
            shopID = attrs.shopIdp,
            orderID = attrs.orderIdp,
            subtotal = attrs.subTotal,
            paymentToken = paymentCredential,
            email = attrs.email,
            termUrl = attrs.urlReturnOk,
            acquirerID = attrs.acquiererId,
            urlReturnCheck = attrs.urlReturnCheck,
            billNumber = payStorage.payDataList?.firstOrNull()?.billNumber,
            billIds = payContract.payDataList.value.joinToString(",") { it.billId.toString() }
        )
        // The network call runs on the IO dispatcher and every UI reaction is switched back to the
        // UI dispatcher.
        modelScope.launch(ioDispatcher) {
            val response = paymentRepository.pay(body)
            withContext(uiDispatcher) {
                if (response.isSuccess) {
                    // A successful call with no data or with hasError set counts as a rejected
                    // payment.
                    if (response.data?.hasError == true || response.data == null) {
                        showRejected()
                    } else if (response.data != null) {
                        runCatching {
                            // The check URL is held URL-encoded; a decode failure goes to
                            // handleError instead of reaching the URL processor.
                            URLDecoder.decode(attrs.urlReturnCheck, "UTF-8")
                        }.onSuccess { url ->
                            payUrlProcessor.processUrl(
                                url,
                                PayMethodType.SPAY.toString()
                            )
                        }.onFailure { throwable ->
                            handleError(throwable)
                        }
                    }
                } else {
                    // A failed call with no error object leads to no reaction at all.
                    response.error?.let {
                        NetworkErrorHandler.handle(it)
                        // An error carrying errorInfo is shown as a rejected payment; any other
                        // error goes to the generic handler after NetworkErrorHandler has seen it.
                        if (it.errorInfo != null) {
                            showRejected()
                        } else {
                            handleError(it)
                        }
                    }
                }
            }
        }
    }
    
    override fun getPaymentOrder(): PaymentOrder? {
        // No order is built until both the stored pay data and a selected option exist; the order
        // then takes the option's hash, method and system codes, and fee.
        return if (payStorage.payDataList == null || payContract.selectedOption.value == null) {
            null
        } else {
            val payOption = payContract.selectedOption.value!!
            PaymentOrder(
                hash = payOption.hash,
                payMethodCode = payOption.payMethod?.code,
                paySystemCode = payOption.paySystem?.code,
                expectedFee = payOption.fee
            )
        }
    }
    
    /**
     * Amount is read from totalAmount at call time, so it includes any update the wallet made
     * through updateOrder.
     */
    private fun showRejected() = coordinator.showRejected(
        resources.get().getString(R.string.payment_rejected),
        payerEmail = payContract.payerEmail,
        details = payContract.paymentTitle(),
        order = payContract.orderNumber,
        amount = payContract.totalAmount.value,
        message = resources.get().getString(R.string.payment_rejected_message),
        showFns = true,
        showAbout = true,
        showCancelButton = payContract.showCancelButton
    )

    private fun onPaymentResponse(response: PaymentResponse) {
        // A response with an error is dropped here without opening the wallet, and paymentResponse
        // keeps whatever value it had before.
        if (response.error == null) {
            paymentResponse = response
            startSamsungPay(response)
        }
    }
}
