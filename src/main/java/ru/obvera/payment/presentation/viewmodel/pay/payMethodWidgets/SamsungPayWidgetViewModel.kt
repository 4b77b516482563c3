package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import java.net.URLDecoder
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.samsungpay.SamsungPayErrorProcessor
import ru.obvera.payment.errors.processing.widget.samsungpay.exception.SamsungPayError
import ru.obvera.payment.utils.AmountFormatter
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.SamsungPayController
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody
import ru.obvera.payment_api.data.model.fns.PayOption

class SamsungPayWidgetViewModel(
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
     * Set only by onPaymentResponse when the response has no error. sendSamsungPayRequest reads
     * its attrs after the wallet returns a credential and stops if this is still null.
     */
    private var paymentResponse: PaymentResponse? = null
    
    override fun pay() {
        
        // Payment options are refreshed before the Samsung Pay status check.
        updatePayOptions()
        
        samsungPayController.checkStatus(
            onSuccess = { status, reason ->
                when (status) {
                    // Samsung Pay is ready
                    2 -> {
                        val errorStr = resourcesProvider.get().getString(R.string.redirected_to_spay)
                        // This notice goes through the error-message channel before the payment
                        // request starts.
                        showErrorMessage(errorStr)
                        requestPayment(
                            { onPaymentResponse(it) }
                        )
                    }
                    // Samsung Pay is not ready, the reason comes in the bundle
                    1 -> {
                        // Null when no reason bundle came. Codes other than the two below leave
                        // the flow with no action.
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
                payContract.loading().set(false)
                samsungPayWidgetErrorProcessor.process(SamsungPayError(errorCode))
            }
        )
    }
    
    private fun startSamsungPay(response: PaymentResponse) {
        // The cast throws if the stored amount is null or is not a Double.
        val amount = payContract.amount().get() as Double
        samsungPayController.start(
            paymentResponse = response,
            amount = amount,
            onSuccess = { credential -> sendSamsungPayRequest(credential) },
            onFail = { errorCode: Int -> samsungPayWidgetErrorProcessor.process(SamsungPayError(errorCode)) },
            updateOrder = { requestAmount: Double -> payContract.amount().set(requestAmount) }
        )
    }
    
    private fun sendSamsungPayRequest(paymentCredential: String) {
        payContract.loading().set(false)
        // Only the first attrs entry is used. A missing response, params or attrs ends the method
        // without sending anything, but an empty attrs list throws instead.
        val attrs = paymentResponse?.response?.params?.attrs?.get(0) ?: return
        val body = SamsungPayBody(
            shopIdp = attrs.shopIdp,
            orderIdp = attrs.orderIdp,
            subTotal = attrs.subTotal,
            paymentCredential = paymentCredential,
            email = attrs.email,
            urlReturnOk = attrs.urlReturnOk,
            acquiererId = attrs.acquiererId,
            urlReturnNo = attrs.urlReturnNo,
            billNumber = payStorage.payData()?.firstOrNull()?.billNumber,
            siteId = null
        )
        // The network call runs on ioDispatcher. Its result is handled on uiDispatcher because it
        // drives navigation and reads UI state.
        modelScope.launch(ioDispatcher) {
            val response = paymentRepository.pay(body)
            withContext(uiDispatcher) {
                if (response.isSuccess()) {
                    // A successful call with no data, or with hasError set, is shown as a rejected
                    // payment, not a success.
                    if (response.data()?.hasError == true || response.data() == null) {
                        val title = resourcesProvider.get().getString(R.string.payment_rejected)
                        val subtitle = payContract.orderName()
                        val email = payContract.email().get() as String?
                        val orderNumber = payContract.orderNumber()
                        val description = AmountFormatter.normalize(
                            payContract.total().get() as Double?
                        )
                        val note = resourcesProvider.get().getString(R.string.payment_rejected_message)
                        coordinator.showPaymentRejected(
                            title, subtitle, email, orderNumber,
                            description, note, true, true,
                            payDeliveryBannerText = payContract.hint()
                        )
                    } else if (response.data() != null) {
                        // urlReturnCheck arrives URL-encoded. A decoding failure is reported and
                        // no redirect happens.
                        runCatching {
                            URLDecoder.decode(attrs.urlReturnCheck, "UTF-8")
                        }.onSuccess { url ->
                            payUrlProcessor.process(
                                url,
                                PayMethodType.SPAY.toString()
                            )
                        }.onFailure { throwable ->
                            ErrorHandler.report(this@SamsungPayWidgetViewModel, throwable)
                        }
                    }
                } else {
                    // NetworkErrorHandler runs first in every case. An error with a body is
                    // treated as a payment rejection, and one without a body is only reported.
                    response.error()?.let {
                        NetworkErrorHandler.handle(it)
                        if (it.body != null) {
                            val title = resourcesProvider.get().getString(R.string.payment_rejected)
                            val subtitle = payContract.orderName()
                            val email = payContract.email().get() as String?
                            val orderNumber = payContract.orderNumber()
                            val description = AmountFormatter.normalize(
                                payContract.total().get() as Double?
                            )
                            val note = resourcesProvider.get().getString(R.string.payment_rejected_message)
                            coordinator.showPaymentRejected(
                                title, subtitle, email, orderNumber,
                                description, note, true, true,
                                payDeliveryBannerText = payContract.hint()
                            )
                        } else {
                            ErrorHandler.report(this@SamsungPayWidgetViewModel, it)
                        }
                    }
                }
            }
        }
    }
    
    override fun getPaymentOrder(): PaymentOrder? {
        // Returns null when there is no pay data or no selected option. Otherwise the option is
        // read again and cast as non-null.
        return if (payStorage.payData() == null || (payContract.selectedOption().get() as PayOption?) == null) {
            null
        } else {
            val payOption = (payContract.selectedOption().get() as PayOption)
            PaymentOrder(
                hash = payOption.hash,
                payMethodCode = payOption.payMethod?.code,
                payGroupName = null,
                paySystemCode = payOption.paySystem?.code,
                fee = payOption.fee
            )
        }
    }
    
    private fun onPaymentResponse(response: PaymentResponse) {
        // A response carrying an error is dropped, so Samsung Pay is never started and
        // paymentResponse keeps its earlier value.
        if (response.error == null) {
            paymentResponse = response
            startSamsungPay(response)
        }
    }
}
