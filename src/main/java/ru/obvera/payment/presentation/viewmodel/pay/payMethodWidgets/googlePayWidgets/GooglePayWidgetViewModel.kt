/*
 * Drives a Google Pay checkout as a payment-method widget. It asks the backend for payment data
 * and opens the Google Pay sheet with it. It then sends the returned token back to be charged and
 * hands the answer to 3-D Secure processing. The path runs submitPayment, the base-class
 * requestPayment, onPaymentResponse, then handleJsonResponse and sendGooglePayRequest once the
 * Google Pay JSON is passed in. The paymentData field links the two halves: onPaymentResponse must
 * run first, or handleJsonResponse does nothing.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.googlePayWidgets

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.common.api.Status
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.gson.JsonElement

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.R
import ru.obvera.payment.common.googlepay.GooglePayRequestBuilder
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.common.processing.threeds.PaymentResponseMapper
import ru.obvera.payment.common.processing.threeds.Processor3ds
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.presentation.widgets.googlepay.GooglePayWidgetErrorProcessor
import ru.obvera.payment.errors.presentation.widgets.googlepay.exceptions.GooglePayStatusException
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.PayMethodWidget
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.PayWidgetViewModel
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.commision.GooglePayBody
import ru.obvera.payment_api.data.model.commision.PaymentData
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.payment_api.data.model.commision.PaymentResponse

/**
 * Виджет оплаты googlePay
 * Предоставляет
 * @see PayMethodWidget
 */
open class GooglePayWidgetViewModel @Inject constructor(
    private val activity: Provider<AppCompatActivity>,
    newCardPaymentHelper: NewCardPaymentHelper,
    resources: Provider<Resources>,
    payStorage: PayStorage,
    payContract: PayContract,
    paymentRepository: PaymentRepository,
    paymentHelper: PaymentHelper,
    deviceInfo: DeviceInfo,
    coordinator: PaymentCoordinator,
    protected open val googlePayWidgetErrorProcessor: GooglePayWidgetErrorProcessor,
    protected val processor3ds: Processor3ds,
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
    googlePayWidgetErrorProcessor,
    analyticsManager,
    doPayRequestUseCase
),
    PayMethodWidget{

    /**
     * Backend payment data kept between the two halves of the flow; it is set in onPaymentResponse
     * and read by handleJsonResponse, and it stays null until onPaymentResponse has run.
     */
    private var paymentData: PaymentData? = null

    companion object {
        /**
         * Request code given to AutoResolveHelper, so the result of the Google Pay sheet reaches
         * the activity's onActivityResult with this value.
         */
        private const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    }

    /**
     * Always true: nothing in this widget has to load before a payment can be submitted.
     */
    override val isReady: Boolean = true

    override fun reInit(args: Bundle) {
        super.reInit(args)

        // Publishes the fee of the selected option, falling back to 0.0 when no option is
        // selected.
        payContract.feeFlow().value = payContract.selectedPayOption.value?.fee ?: 0.0
    }

    /**
     * Builds the order from the selected pay option, copying its hash, method and system codes and
     * fee; returns null when no option is selected.
     */
    override fun getPaymentOrder(): PaymentOrder? = payContract.selectedPayOption.value?.let {
        PaymentOrder(
            hash = it.hash,
            payMethodCode = it.payMethod?.code,
            paySystemCode = it.paySystem?.code,
            expectedFee = it.fee
        )
    }

    override fun submitPayment() {
        // Order matters: the base-class preparePayment runs first, then the redirect notice is
        // shown through showErrorMessage, and only then is the backend request made with
        // onPaymentResponse as its callback.
        preparePayment()
        val string =
            resources.get().getString(R.string.redirected_to_gpay)
        showErrorMessage(string)
        requestPayment({ onPaymentResponse(it) })
    }

    override fun onResume() {
        // Clears the in-progress flag each time the screen resumes, including when the Google Pay
        // sheet closes.
        payContract.paymentInProgress().value = false
    }

    /**
     * Отправляет полученные от Google Pay данные на оплату
     */
    fun handleJsonResponse(jsonElement: JsonElement) {
        // Without paymentData from an earlier onPaymentResponse, the JSON is dropped. The element
        // must be a JSON object, since asJsonObject throws otherwise; it is re-serialized whole
        // and sent as the payment token string.
        paymentData?.also {
            val s = jsonElement.asJsonObject.toString()
            sendGooglePayRequest(it, s)
        }
    }

    /**
     * Обработка ошибки google pay
     */
    open fun onPaymentError(statusCode: Status) {
        // Clears the in-progress flag before reporting, then wraps the Google Pay status in
        // GooglePayStatusException for the error processor.
        payContract.paymentInProgress().value = false
        googlePayWidgetErrorProcessor.handleError(GooglePayStatusException(statusCode))
    }

    /**
     * Обработка результата возврата с экрана Google Pay
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only clears the in-progress flag; the request code, result code and data intent are not
        // read here.
        payContract.paymentInProgress().value = false
    }

    /**
     * Отправляет токен Google Pay на сервер и запускает обработку 3ds
     */
    private fun sendGooglePayRequest(data: PaymentData, paymentToken: String) {
        // Bill ids are collected from every entry of payDataList at call time, before the
        // coroutine starts. Only the first attrs entry supplies the shop, order, email and URL
        // fields, so attrs must not be empty.
        val billIds = payContract.payDataList.value.map { it.billId }.toMutableList()
        val attrs = data.params.attrs[0]
        // The network call runs on ioDispatcher, and the result is switched back to uiDispatcher
        // before any error or 3-D Secure handling.
        modelScope.launch(ioDispatcher) {
            val result = paymentRepository.payByGooglePay(
                GooglePayBody(
                    paymentToken = paymentToken,
                    shopID = attrs.shopIdp,
                    orderID = attrs.orderIdp,
                    subtotal = payContract.totalAmount.value,
                    email = attrs.email,
                    termUrl = attrs.urlReturnOk,
                    urlReturnCheck = attrs.errorUrl,
                    acquirerId = attrs.acquiererId,
                    billNumber = null,
                    billIds = billIds
                )
            )

            withContext(uiDispatcher) {
                if (result.isSuccess) {
                    val response = result.data

                    // A successful call whose body is null or flagged hasError still counts as a
                    // failure; it is reported with no code and with the response's error, if there
                    // is one. Otherwise the mapped response starts 3-D Secure together with
                    // errorUrl from the same attrs entry.
                    if (response != null && !response.hasError) {
                        processor3ds.start3ds(
                            paymentData = PaymentResponseMapper.map(response),
                            errorUrl = attrs.errorUrl
                        )
                    } else {
                        googlePayWidgetErrorProcessor.handleError(ApiErrorException(null, response?.error))
                    }
                } else {
                    val networkError = result.error
                    // A transport failure reaches the error processor only when it carries
                    // errorInfo; with a null error or a null errorInfo, nothing is reported and
                    // the coroutine ends.
                    networkError?.let { error ->
                        error.errorInfo?.let {
                            googlePayWidgetErrorProcessor.handleError(ApiErrorException(error.code, it))
                        }
                    }
                    }

            }
        }
    }

    /**
     * Обработка ответа на запрос оплаты: запуск Google Pay
     */
    @Suppress("DEPRECATION")
    protected open fun onPaymentResponse(paymentResponse: PaymentResponse) {
        // The response is stored first so that handleJsonResponse can use its params after Google
        // Pay returns. The request JSON receives the total amount as a string and the shopIdp of
        // the first attrs entry.
        paymentData = paymentResponse.response
        val request = PaymentDataRequest.fromJson(
            GooglePayRequestBuilder.buildPaymentDataRequest(
                payContract.totalAmount.value.toString(),
                paymentResponse.response.params.attrs[0].shopIdp
            ).toString()
        )
        // resolveTask shows the Google Pay sheet on the current activity and delivers its outcome
        // to that activity's onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE.
        AutoResolveHelper.resolveTask(
            // Используйте PaymentsClient для загрузки данных о платежной карте пользователя.
            createPaymentsClient().loadPaymentData(request),
            activity.get(),
            LOAD_PAYMENT_DATA_REQUEST_CODE
        )
        // Loading is hidden right after the sheet is handed off, without waiting for the user's
        // choice.
        LoadingIndicator.hideLoading(this)
    }

    /**
     * Создает payments client для запуска google pay flow
     */
    private fun createPaymentsClient(): PaymentsClient {
        // A new client is built on every call, always for the production Google Pay environment
        // and bound to the activity from the provider.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()

        return Wallet.getPaymentsClient(activity.get(), walletOptions)
    }
}
