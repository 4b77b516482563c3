/*
 * Runs the Yandex Pay branch of the payment widget. submitPayment asks the backend for payment
 * data, and handlePaymentResponse turns the first attribute set of the reply into OrderDetails
 * published on orderDetailsState. The payment result later comes back through handleResult, and a
 * success token is posted with payWithYandex. That reply either goes to processor3ds for the
 * ordinary 3DS flow or, when 3DS version 2 with method data is needed, through checkThreeDs and
 * getPayStatus, ending at the check URL or a redirect to the bank. paymentData and checkUrl are
 * shared between these steps, so handlePaymentResponse must run before handleResult; network calls
 * run on ioDispatcher and are handled on uiDispatcher.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets

import android.content.res.Resources
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.yandex.pay.core.YandexPayResult
import com.yandex.pay.core.data.Amount
import com.yandex.pay.core.data.AuthMethod
import com.yandex.pay.core.data.CardNetwork
import com.yandex.pay.core.data.Gateway
import com.yandex.pay.core.data.GatewayMerchantID
import com.yandex.pay.core.data.Merchant
import com.yandex.pay.core.data.MerchantID
import com.yandex.pay.core.data.Order
import com.yandex.pay.core.data.OrderDetails
import com.yandex.pay.core.data.OrderID
import com.yandex.pay.core.data.OrderItem
import com.yandex.pay.core.data.PaymentMethod
import com.yandex.pay.core.data.PaymentMethodType

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.handleError
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.common.processing.threeds.Processor3ds
import ru.obvera.payment.common.processing.threeds.PaymentResponseMapper
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.utils.AmountChecks
import ru.obvera.payment.utils.StringUtils
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.payment_api.data.model.commision.PaymentData
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.model.commision.YandexPayData
import ru.obvera.payment_api.data.model.commision.YandexPayResponse
import ru.obvera.payment_api.data.model.commision.YandexReqData
import ru.obvera.payment_api.data.model.commision.payment.YandexPayBody

/**
 * Takes its dependencies through injection, passes most of them on to PayWidgetViewModel and keeps
 * activityProvider, processor3ds and payUrlProcessor as its own properties.
 */
class YandexPayWidgetViewModel @Inject constructor(
    private val activityProvider: Provider<AppCompatActivity>,
    newCardPaymentHelper: NewCardPaymentHelper,
    resourcesProvider: Provider<Resources>,
    payStorage: PayStorage,
    payContract: PayContract,
    paymentRepository: PaymentRepository,
    paymentHelper: PaymentHelper,
    deviceInfo: DeviceInfo,
    coordinator: PaymentCoordinator,
    payWidgetErrorProcessor: PayWidgetErrorProcessor,
    val processor3ds: Processor3ds,
    analyticsManager: AnalyticsManager,
    private val payUrlProcessor: PayUrlProcessor,
    doPayRequestUseCase: DoPayRequestUseCase
) : PayWidgetViewModel(
    payContract = payContract,
    payStorage = payStorage,
    resources = resourcesProvider,
    paymentRepository = paymentRepository,
    paymentHelper = paymentHelper,
    deviceInfo = deviceInfo,
    coordinator = coordinator,
    newCardPaymentHelper = newCardPaymentHelper,
    payWidgetErrorProcessor = payWidgetErrorProcessor,
    analyticsManager = analyticsManager,
    doPayRequestUseCase = doPayRequestUseCase
), PayMethodWidget {

    /**
     * Normalized return-check URL, set in the 3DS branch of onPaymentToken and opened by
     * launchPaymentRequest once the payment is confirmed; if urlReturnCheck is null it keeps its
     * previous value, which starts empty.
     */
    private var checkUrl = ""

    private val enabled = true

    /**
     * Backend reply stored by handlePaymentResponse; onPaymentToken reads its first attribute set,
     * so if it is still null when a token arrives no request is sent to the server.
     */
    private var paymentData: PaymentData? = null

    /**
     * Starts as an Event holding null; handlePaymentResponse replaces it with an Event wrapping
     * the built order details.
     */
    val orderDetailsState = MutableStateFlow<Event<OrderDetails?>>(Event(null))

    /**
     * Always true, because enabled is a constant true.
     */
    override val isReady: Boolean get() = enabled

    /**
     * Re-initialises from the bundle through the parent, turns on the contract's loading flag and
     * copies the selected option's fee into the fee flow, which gets 0.0 when no option is
     * selected.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        setLoading(true)
        payContract.feeFlow().value = payContract.selectedPayOption.value?.fee ?: 0.0
    }

    /**
     * Returns null when no pay option is selected; otherwise the order carries the option's hash,
     * method and system codes, and its fee as the expected fee.
     */
    override fun getPaymentOrder() = payContract.selectedPayOption.value?.let { payOption ->
        PaymentOrder(
            hash = payOption.hash,
            payMethodCode = payOption.payMethod?.code,
            paySystemCode = payOption.paySystem?.code,
            expectedFee = payOption.fee
        )
    }

    /**
     * preparePayment comes first, then the redirection message is shown through showErrorMessage,
     * and the response of the payment request goes to handlePaymentResponse.
     */
    override fun submitPayment() {
        preparePayment()
        showErrorMessage(resources.get().getString(R.string.redirected_to_ypay))
        requestPayment(
            { response -> handlePaymentResponse(response) }
        )
    }

    private fun setLoading(loading: Boolean) {
        payContract.isLoading.value = loading
    }

    /**
     * Clears the in-progress flag whenever the screen resumes.
     */
    override fun onResume() {
        payContract.paymentInProgress().value = false
    }

    private fun handlePaymentResponse(response: PaymentResponse) {
        paymentData = response.response
        // Only the first attribute set is used; with an empty list no OrderDetails is emitted,
        // though paymentData is still stored. The order amount and its single item both take
        // subTotal, and the gateway merchant ID is built from shopIdp.
        response.response.params.attrs.getOrNull(0)?.let { attr ->
            val details = OrderDetails(
                merchant = Merchant(
                    id = MerchantID.from("YOUR_YANDEX_PAY_MERCHANT_ID"),
                    name = "Example Merchant",
                    origin = "https://payment.portal.example"
                ),
                order = Order(
                    id = OrderID.from(attr.orderIdp),
                    amount = Amount.from(attr.subTotal),
                    items = listOf(
                        OrderItem(
                            label = "Example Service",
                            amount = Amount.from(attr.subTotal)
                        )
                    )
                ),
                paymentMethods = listOf(
                    PaymentMethod(
                        authMethods = listOf(AuthMethod.PanOnly),
                        type = PaymentMethodType.Card,
                        gateway = Gateway.from("rtk-epgu"),
                        gatewayMerchantID = GatewayMerchantID.from("merchant:${attr.shopIdp}"),
                        allowedCardNetworks = listOf(
                            CardNetwork.Visa,
                            CardNetwork.MasterCard,
                            CardNetwork.MIR,
                            CardNetwork.Maestro,
                            CardNetwork.VisaElectron
                        )
                    )
                )
            )
            // Publishing the details is the only output of this method; the next step starts from
            // whatever observes orderDetailsState, and its result comes back through handleResult.
            orderDetailsState.value = Event(details)
        }
    }

    /**
     * Failure clears the in-progress flag, hides loading and shows the rejection screen, while
     * Cancelled only hides loading; Success forwards the token as a string.
     */
    fun handleResult(result: YandexPayResult) {
        when (result) {
            is YandexPayResult.Success -> onPaymentToken(result.paymentToken.toString())
            is YandexPayResult.Failure -> {
                payContract.paymentInProgress().value = false
                cancelPayment()
                showPaymentRejected()
            }
            is YandexPayResult.Cancelled -> {
                cancelPayment()
            }
        }
    }

    /**
     * Shows loading and clears the in-progress flag before the server call. billIds lists every
     * entry of payDataList, and a missing guid becomes an empty string.
     */
    private fun onPaymentToken(token: String) {
        showLoading()
        payContract.paymentInProgress().value = false
        val billIds = payContract.payDataList.value.map { it.billId }.toMutableList()
        val attributes = paymentData?.params?.attrs?.get(0)
        val billGuid = attributes?.guid ?: ""
        attributes?.let { attr ->
            val body = YandexPayBody(
                shopID = attr.shopIdp,
                orderID = attr.orderIdp,
                subtotal = attr.subTotal,
                paymentToken = token,
                email = attr.email,
                termUrl = attr.urlReturnOk,
                urlReturnCheck = attr.urlReturnCheck,
                acquirerId = attr.acquiererId,
                billIds = billIds,
                guid = billGuid
            )
            // The payWithYandex call runs on ioDispatcher and its result is handled back on
            // uiDispatcher.
            modelScope.launch(ioDispatcher) {
                val resp = paymentRepository.payWithYandex(body)
                withContext(uiDispatcher) {
                    when {
                        // A successful reply with data and no error flag continues the payment. A
                        // successful reply that is empty or flagged shows rejection, and a failed
                        // call goes to handleYandexPayError.
                        resp.isSuccess && resp.data != null && !resp.data!!.hasError -> {
                            resp.data?.let { data ->
                                if (isThreeDsRequired(data)) {
                                    // checkUrl must be set here, before the 3DS check, because
                                    // launchPaymentRequest opens it later.
                                    attr.urlReturnCheck?.let { checkUrl = StringUtils.normalize(it) }
                                    data.response?.let { yandexPayData -> handleThreeDsData(yandexPayData, billGuid) }
                                } else {
                                    // Any reply that is not 3DS version 2 with method data is
                                    // handled as version 1: the version is stored, and
                                    // processor3ds gets the mapped response together with the
                                    // error URL.
                                    payStorage.saveVersion3ds(1)
                                    processor3ds.start3ds(PaymentResponseMapper.map(data), attr.errorUrl, PayMethodType.YANDEX_PAY.toString())
                                }
                            }
                        }
                        resp.isSuccess -> {
                            showPaymentRejected()
                        }
                        else -> handleYandexPayError(resp.error)
                    }
                }
            }
        }
    }

    /**
     * A null error produces no message at all.
     */
    private fun handleYandexPayError(error: NetworkError?) {
        error?.let { networkError ->
            NetworkErrorHandler.handle(networkError)
            // An error that carries details means the payment was rejected
            if (networkError.errorInfo != null) {
                showPaymentRejected()
            } else {
                handleError(networkError)
            }
        }
    }

    private fun handleThreeDsData(data: YandexPayData, billGuid: String) {
        data.threeDsMethod?.threeDsMethodData?.let { method ->
            sendThreeDsCheck(billGuid, method)
        }
    }

    private fun sendThreeDsCheck(billGuid: String, method: String) {
        modelScope.launch(ioDispatcher) {
            // Success with an error flag shows rejection, success without one moves on to the
            // status request, and success with null data does nothing; a failed call goes through
            // the shared error handlers.
            val resp = paymentRepository.checkThreeDs(billGuid, method)
            withContext(uiDispatcher) {
                when {
                    resp.isSuccess -> {
                        resp.data?.let { data ->
                            when (data.hasError) {
                                true -> showPaymentRejected()
                                false -> launchPaymentRequest(billGuid)
                            }
                        }
                    }
                    else -> resp.error?.let { networkError ->
                        NetworkErrorHandler.handle(networkError)
                        handleError(networkError)
                    }
                }
            }
        }
    }

    private fun launchPaymentRequest(billGuid: String) {
        modelScope.launch(ioDispatcher) {
            val resp = paymentRepository.getPayStatus(billGuid)
            withContext(uiDispatcher) {
                when {
                    resp.isSuccess -> {
                        resp.data?.let { data ->
                            when (data.hasError) {
                                true -> showPaymentRejected()
                                // A prr of 0 is turned into null, so such a reply is never treated
                                // as confirmed. Example: prr 5 with a non-blank authCode is
                                // confirmed and opens checkUrl; prr 0 leads to the redirect to the
                                // bank.
                                false -> data.response?.run { YandexReqData(redirectParams, authCode, version3ds, prr.takeIf { it != 0 }?.toString()) }?.let { yandexData ->
                                    // Если платеж подтвержден, показываем пользователю соответствующий экран
                                    if (checkPaymentConfirmation(yandexData)) {
                                        payUrlProcessor.processUrl(checkUrl, PayMethodType.YANDEX_PAY.toString())
                                    } else {
                                        // Если платеж не подтвержден, перенаправляем пользователя на платежную
                                        // страницу банка-эмитента для подтверждения платежа
                                        redirectToBank(yandexData)
                                    }
                                }
                            }
                        }
                    }
                    else -> {
                        // Unlike sendThreeDsCheck, a failed status call shows the rejection screen
                        // without passing the error to handleError.
                        showPaymentRejected()
                    }
                }
            }
        }
    }

    // Если в ответе есть параметры авторизации, с помощью которых мы можем подтвердить платеж,
    // дополнительные проверки не требуются. Платеж подтвержден
    private fun checkPaymentConfirmation(data: YandexReqData): Boolean {
        // Both values must be non-blank; null, empty or whitespace-only in either one means not
        // confirmed.
        return !data.prr.isNullOrBlank() && !data.authCode.isNullOrBlank()
    }

    /**
     * Shows the message, then stores the redirect parameters and 3DS version in payStorage before
     * the coordinator starts the redirect.
     */
    private fun redirectToBank(data: YandexReqData) {
        showErrorMessage(resources.get().getString(R.string.redirected_to_bank))
        payStorage.saveRedirectParams(data.redirectParams)
        payStorage.saveVersion3ds(data.version3ds)
        coordinator.startRedirect()
    }

    /**
     * Every rejection path in this class uses this screen, filled from the contract's email,
     * title, order number and total amount, with showFns and showAbout set.
     */
    private fun showPaymentRejected() {
        coordinator.showRejected(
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
    }

    /**
     * True only when the reply has a response with version3ds 2, is3ds 1, and both the method URL
     * and the method data passing AmountChecks.isValid; a null response gives false. Example:
     * version3ds 1 with is3ds 1 gives false, so the version 1 path runs.
     */
    private fun isThreeDsRequired(data: YandexPayResponse) =
        data.response?.let { p ->
            p.version3ds == 2
                && p.is3ds == 1
                && AmountChecks.isValid(p.threeDsMethod?.url)
                && AmountChecks.isValid(p.threeDsMethod?.threeDsMethodData)
        } ?: false

    /**
     * Only hides the loading indicator; it makes no server call.
     */
    private fun cancelPayment() {
        hideLoading()
    }
}
