/*
 * Runs payment with a saved bank card: it derives display flows (masked number, logo, text and
 * stripe colours, IIN) from the option selected in payContract, and keeps the entered CVV and a
 * save-card flag. submitPayment calls the inherited requestPayment, and its success response goes
 * to handleResponse, which sends the card prior request. routeCardPrior then picks one of three
 * paths: a 3-D Secure check that ends in a post or a bank redirect, a direct bank redirect, or a
 * plain card post. Each network call runs on ioDispatcher, and the prior and 3-D Secure results
 * switch to uiDispatcher before routing. Failures either open the coordinator's rejected screen or
 * call resetPaymentState and the shared error handlers.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.data.BasicHintList
import ru.obvera.gosuslugi_core.data.HintTab
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment.R
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.view.dialogs.HintTabDialog
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment.utils.PaymentUtils
import ru.obvera.payment.utils.isValid
import ru.obvera.payment.utils.toPostUrl
import ru.obvera.payment.utils.toPriorUrl
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.payment_api.data.model.commision.CardPostBody
import ru.obvera.payment_api.data.model.commision.CardPriorBody
import ru.obvera.payment_api.data.model.commision.CardPriorData
import ru.obvera.payment_api.data.model.commision.CardReqData
import ru.obvera.payment_api.data.model.commision.PaymentOrder
import ru.obvera.payment_api.data.model.commision.PaymentResponse
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.uicomponents.extensions.toColorIntOrNull

/**
 * ViewModel for the saved (old) card payment widget.
 * - paymentType = "BANK_CARD"
 * - paymentOrder = selected PayOption from payContract.selectedOption
 */
class OldCardWidgetViewModel @Inject constructor(
    private val activityProvider: Provider<AppCompatActivity>,
    private val payUrlProcessor: PayUrlProcessor,
    private val payPrefs: PaymentPrefs,
    newCardPaymentHelper: NewCardPaymentHelper,
    resources: Provider<Resources>,
    payStorage: PayStorage,
    payContract: PayContract,
    paymentRepository: PaymentRepository,
    paymentHelper: PaymentHelper,
    deviceInfo: DeviceInfo,
    coordinator: PaymentCoordinator,
    payWidgetErrorProcessor: PayWidgetErrorProcessor,
    analyticsManager: AnalyticsManager,
    doPayRequestUseCase: DoPayRequestUseCase
) : PayWidgetViewModel(resources, payStorage, payContract, paymentRepository, paymentHelper, deviceInfo, coordinator, newCardPaymentHelper, payWidgetErrorProcessor, analyticsManager, doPayRequestUseCase),
    PayMethodWidget {

    // Always ready - simple widget without extra state
    override val isReady = true

    // Save card state (for saving card for future payments)
    val saveCardState = MutableStateFlow(false)

    /**
     * Whether the selected saved card is a Mir card
     */
    private fun isMirCard() = payContract.selectedOption.value?.isMir() == true

    // Masked card number from selectedOption.cardInfo
    val maskedCardNumber: StateFlow<String> = payContract.selectedOption
        .transformLatest { option ->
            if (option != null) {
                // The format string gets three pieces: the first four IIN characters, IIN
                // characters five and six, and the last four characters of the instrument name.
                // For example, IIN "12345678" and name "****9876" give "1234", "56" and "9876". A
                // missing piece becomes an empty string, and a null option emits nothing, so the
                // previous value (initially "") stays.
                val format = resources.get().getString(R.string.pay_old_card_number_f)
                val bin4 = option.cardInfo?.cardIin?.take(4) ?: ""
                // take(6) followed by takeLast(2) yields only the fifth and sixth characters, not
                // the first six.
                val bin6 = option.cardInfo?.cardIin?.take(6)?.takeLast(2) ?: ""
                val last4 = option.paymentInstrument?.name?.takeLast(4) ?: ""
                emit(String.format(format, bin4, bin6, last4))
            }
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    // Card logo URL from CardInfo by BIN
    val cardLogoUrl: StateFlow<String> = payContract.selectedOption
        .transformLatest { option ->
            emit(payStorage.cardInfoList?.find { it.bin == option?.cardInfo?.cardIin }?.urlLogo ?: "")
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    // Text color from CardInfo by BIN
    val textColor: StateFlow<Int> = payContract.selectedOption
        .transformLatest { option ->
            if (option != null) {
                // This emits a colour resource id, not a resolved colour int. The CardInfo lookup
                // requires an exact match between bin and the full cardIin. If nothing matches,
                // the colour is null and the white resource is used.
                emit(
                    payStorage.cardInfoList?.find {
                        it.bin == option.cardInfo?.cardIin
                    }?.color.let {
                        // Only these two exact colour strings switch the text to the black
                        // resource. Any other value, including null, keeps it white.
                        if (it == "252,229,39" || it == "255,237,0") R.color.black_rtl else R.color.white_rtl
                    }
                )
            }
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), R.color.white_rtl)

    private val payTitle = payContract.payTitle.stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")
    /**
     * Eagerly keeps payDetails.value current even with no collector, because the rejected screens
     * read .value directly.
     */
    private val payDetails = payContract.payDetails.stateIn(modelScope, SharingStarted.Eagerly, "")

    // Stripe color from CardInfo by BIN
    val stripeColor: StateFlow<Int?> = payContract.selectedOption
        .transformLatest { option ->
            if (option != null) {
                emit(payStorage.cardInfoList?.find { it.bin == option.cardInfo?.cardIin }?.color.let {
                    // The same two colour strings map to Color.YELLOW. Any other string goes to
                    // toColorIntOrNull, so the stripe colour can stay null.
                    if (it == "252,229,39" || it == "255,237,0") Color.YELLOW else it.toColorIntOrNull()
                })
            }
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), null)

    // Card IIN
    val cardIin: StateFlow<String?> = payContract.selectedOption
        .transformLatest { emit(it?.cardInfo?.cardIin) }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")

    // CVV code
    val cvvCode = MutableStateFlow("")

    // CVV validation
    val cvvValid = combine(cvvCode, saveCardState) { code, saveCard -> code.length >= 3 || saveCard }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Registers this widget as the active one only after the base class has re-initialised from
     * the arguments.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        payContract.activeWidget.value = this
    }

    /**
     * The Mir flag is saved and analytics are reported before the availability check, so both
     * happen even when payment is then refused.
     */
    override fun submitPayment() {
        payPrefs.saveMir(isMirCard(), false)
        reportAnalytics(isMirCard())
        // request payment if we are ready
        if (!payContract.payAvailability.value.available) return

        // Clears the old status text and turns on loading before the request. The chain below ends
        // by redirecting, opening a URL, showing rejection or resetting state.
        payContract.statusMessage.value = ""
        payContract.isLoading.value = true
        requestPayment(onSuccess = {
            handleResponse(it)
        })
    }

    /**
     * Passed to payUrlProcessor with every URL opened after a successful card post.
     */
    private val paymentType = PayMethodType.BANK_CARD.toString()

    /**
     * Returns null when payStorage has no payDataList or when no option is selected. Otherwise the
     * order carries the option hash, variant name, pay system code, instrument code and a fee that
     * defaults to 0.0.
     */
    override fun getPaymentOrder(): PaymentOrder? {
        return payStorage.payDataList?.let {
            payContract.selectedOption.value?.let { payOption ->
                PaymentOrder(
                    payOption.hash,
                    payOption.payMethod?.payVariantType?.name,
                    null,
                    paySystemCode = payOption.paySystem?.code,
                    expectedFee = payOption.fee ?: 0.0,
                    paymentInstrumentId = payOption.paymentInstrument?.code
                )
            }
        }
    }

    /**
     * Builds a dialog with a single tab, the card-back image plus the no-CVC title and
     * description. It is shown through the fragment manager of the activity supplied by
     * activityProvider.
     */
    fun showNoCvvHint() {
        HintTabDialog()
            .withHint(
                BasicHintList(
                    listOfNotNull(
                        HintTab(
                            R.drawable.ic_card_back_preview,
                            resources.get().getString(R.string.guide_no_cvc_title),
                            resources.get().getString(R.string.guide_no_cvc_description),
                        )
                    )
                ),
                R.layout.item_hint_tab_no_cvv
            )
            .show(activityProvider.get().supportFragmentManager, HintTabDialog.tag)
    }

    private fun handleResponse(response: PaymentResponse) {
        // Takes the first entry of attrs; an empty attrs list throws here.
        val paymentResponse = response.response.params.attrs[0]
        // Bill ids as strings, sent as billIds in the prior body.
        val uin = payContract.billDataList.value.map { payData -> payData.billId.toString() }.toList()
        // A missing guid becomes an empty string. That value is later used as the 3-D Secure
        // purchase id and as the post session id.
        val sessionId = paymentResponse.guid.orEmpty()
        // The value sent as the prior cvv field is built from the save-card flag, the typed CVV
        // and a fixed third argument.
        val payKey = PaymentUtils.createPayKey(saveCardState.value, cvvCode.value, "111")

        // send request to card prior request
        modelScope.launch(ioDispatcher) {
            // The prior body combines fields from the payment response with the currently
            // displayed masked number and a default cardholder string. Most customer fields are
            // sent as null.
            val requestResult = paymentRepository.requestCardPrior(
                CardPriorBody(
                    cardID = paymentResponse.cardId,
                    pan = maskedCardNumber.value,
                    expYear = null,
                    expMonth = null,
                    shopID = paymentResponse.shopIdp,
                    orderID = paymentResponse.orderIdp,
                    subtotal = paymentResponse.subTotal.toDouble(),
                    cvv = payKey,
                    cardholder = resources.get()
                        .getString(R.string.default_card_holder),
                    email = paymentResponse.email,
                    isSaveCard = null,
                    currency = paymentResponse.currencyCode,
                    comment = null,
                    firstName = null,
                    lastName = null,
                    middleName = null,
                    phone = null,
                    address = null,
                    country = null,
                    city = null,
                    zip = null,
                    termUrl = paymentResponse.urlReturnOk.orEmpty(),
                    urlReturnCheck = paymentResponse.errorUrl,
                    acquirerId = paymentResponse.acquiererId,
                    billNumber = null,
                    billIds = uin,
                    reqId = null
                )
            )
            // Routing and screen changes run on uiDispatcher, after the request itself has
            // finished on ioDispatcher.
            withContext(uiDispatcher) {
                if (requestResult.isSuccess) {
                    // Routing happens only when hasError is explicitly false. A null data object
                    // goes to the rejected branch.
                    if (requestResult.data?.hasError == false) {
                        requestResult.data?.let {
                            routeCardPrior(
                                response = it.response,
                                errorUrl = paymentResponse.errorUrl,
                                sessionId = sessionId
                            )
                        }
                    } else {
                        // Inline rejected screen, built with the same arguments as showRejected.
                        coordinator.showRejected(
                            resources.get().getString(R.string.payment_rejected),
                            payerEmail = payContract.payerEmail,
                            details = payDetails.value,
                            order = payContract.orderNumber,
                            amount = payContract.amount.value.toDouble(),
                            message = resources.get()
                                .getString(R.string.payment_rejected_message),
                            showFns = true,
                            showAbout = true,
                            showCancelButton = payContract.showCancelButton
                        )
                    }
                } else {
                    // An error that carries errorInfo is shown as a rejected payment. Any other
                    // error resets the payment state and goes to the generic handler.
                    requestResult.error?.let {
                        // Every error first goes through NetworkErrorHandler, whichever branch
                        // follows.
                        NetworkErrorHandler.handle(it)
                        if (it.errorInfo != null) {
                            coordinator.showRejected(
                                resources.get().getString(R.string.payment_rejected),
                                payerEmail = payContract.payerEmail,
                                details = payDetails.value,
                                order = payContract.orderNumber,
                                amount = payContract.amount.value.toDouble(),
                                message = resources.get()
                                    .getString(R.string.payment_rejected_message),
                                showFns = true,
                                showAbout = true,
                                showCancelButton = payContract.showCancelButton
                            )
                        } else {
                            resetPaymentState()
                            ErrorHandler.handle(this@OldCardWidgetViewModel, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Case choice: version3ds 2 with is3ds 1 and a valid method URL and data goes to checkThreeDs.
     * Otherwise, is3ds 1 redirects to the bank, for example version3ds 1 with is3ds 1. Anything
     * else posts the card directly.
     */
    private fun routeCardPrior(response: CardPriorData, errorUrl: String, sessionId: String) {
        // route to redirect bank or usual prior 3d secure
        if (response.version3ds == 2 && response.is3ds == 1
            && response.threeDsMethod?.url.isValid() && response.threeDsMethod?.threeDsMethodData.isValid()
        ) {
            checkThreeDs(sessionId, response, errorUrl)
        } else {
            if (response.is3ds == 1) {
                redirectToBank(response)
            } else {
                sendCardPost(response, errorUrl)
            }
        }
    }

    /**
     * purchaseId is the session id taken from the payment response guid.
     */
    private fun checkThreeDs(purchaseId: String, prior: CardPriorData, errorUrl: String) {
        modelScope.launch(ioDispatcher) {
            // Runs on ioDispatcher. The result is handled on uiDispatcher.
            val threeDsResult = paymentRepository.requestThreeDs(purchaseId)
            withContext(uiDispatcher) {
                if (threeDsResult.isSuccess) {
                    threeDsResult.data?.let {
                        if (!it.hasError) {
                            it.response?.let { reqData ->
                                if (reqData.result == 0 && reqData.redirectParams?.url.isNullOrEmpty() && reqData.redirectForm.isNullOrEmpty()) {
                                    // A result of 0 with neither a redirect URL nor a redirect
                                    // form means no bank step is needed, so the payment is posted
                                    // at once.
                                    postCardPayment(prior, errorUrl, purchaseId)
                                } else {
                                    // Any non-zero result, or any redirect URL or form, sends the
                                    // user to the bank.
                                    redirectToBankReq(reqData)
                                }
                            }
                        } else {
                            // hasError in the 3-D Secure response shows the rejected screen
                            // without resetting payment state.
                            showRejected()
                        }
                    }
                } else {
                    // Transport failure resets the payment state before the error is reported.
                    resetPaymentState()
                    threeDsResult.error?.let {
                        NetworkErrorHandler.handle(it)
                        ErrorHandler.handle(this@OldCardWidgetViewModel, it)
                    }
                }
            }
        }
    }

    /**
     * Clears the status message and then posts the attempt id together with the session id. This
     * whole method, including opening the URL, runs on ioDispatcher with no switch to
     * uiDispatcher.
     */
    private fun postCardPayment(prior: CardPriorData, errorUrl: String, sessionId: String) {
        showErrorMessage("")
        modelScope.launch(ioDispatcher) {
            val postResult =
                paymentRepository.requestCardPost(CardPostBody(prior.paymentAttemptID, sessionId))
            // On success, the URL derived by toPostUrl from the error URL is opened.
            if (postResult.isSuccess) {
                // now we can open the pay link
                payUrlProcessor.processUrl(errorUrl.toPostUrl(), paymentType)
            } else {
                resetPaymentState()
                postResult.error?.let {
                    NetworkErrorHandler.handle(it)
                    ErrorHandler.handle(this@OldCardWidgetViewModel, it)
                }
            }
        }
    }

    /**
     * Same as postCardPayment but without a session id, and on success it opens the URL derived by
     * toPriorUrl.
     */
    private fun sendCardPost(prior: CardPriorData, errorUrl: String) {
        // send card post request
        showErrorMessage("")
        // Also runs entirely on ioDispatcher.
        modelScope.launch(ioDispatcher) {
            val postResult =
                paymentRepository.requestCardPost(CardPostBody(prior.paymentAttemptID))
            if (postResult.isSuccess) {
                // now we can open the pay link
                payUrlProcessor.processUrl(errorUrl.toPriorUrl(), paymentType)
            } else {
                // Failure resets state first, then reports through both error handlers.
                resetPaymentState()
                postResult.error?.let {
                    NetworkErrorHandler.handle(it)
                    ErrorHandler.handle(this@OldCardWidgetViewModel, it)
                }
            }
        }
    }

    /**
     * Shows the redirect message and stores the redirect parameters and 3-D Secure version in
     * payStorage. It then clears the typed CVV and starts the coordinator's redirect flow.
     */
    private fun redirectToBank(response: CardPriorData) {
        // go to bank for confirmation
        showErrorMessage(resources.get().getString(R.string.redirected_to_bank))
        // Saved before startRedirect, so the redirect flow can read them from payStorage.
        payStorage.saveRedirectParams(response.redirectParams)
        payStorage.saveVersion3ds(response.version3ds)
        // Clearing the CVV means a new value must be entered on the next submit.
        cvvCode.value = ""
        coordinator.startRedirect()
    }

    /**
     * Same steps as redirectToBank, but the values come from the 3-D Secure response, whose
     * version field is version3DS.
     */
    private fun redirectToBankReq(reqData: CardReqData) {
        // go to bank for confirmation
        showErrorMessage(resources.get().getString(R.string.redirected_to_bank))
        payStorage.saveRedirectParams(reqData.redirectParams)
        payStorage.saveVersion3ds(reqData.version3DS)
        cvvCode.value = ""
        coordinator.startRedirect()
    }

    /**
     * Used by checkThreeDs. handleResponse builds the same call inline.
     */
    private fun showRejected() {
        coordinator.showRejected(
            resources.get().getString(R.string.payment_rejected),
            payerEmail = payContract.payerEmail,
            details = payDetails.value,
            order = payContract.orderNumber,
            amount = payContract.amount.value.toDouble(),
            message = resources.get().getString(R.string.payment_rejected_message),
            showFns = true,
            showAbout = true,
            showCancelButton = payContract.showCancelButton
        )
    }

    /**
     * Sets save-card flag
     */
    fun setSaveCard(save: Boolean) {
        // Writes only to payContract. saveCardState, which cvvValid and the pay key read, is a
        // separate flow and is not changed here.
        payContract.setSaveCardFlag(save)
    }

    /**
     * Сохранение кода CVV карты
     */
    fun setCvvCode(cvvCode: String) {
        // cvvValid becomes true once this has at least three characters, or whenever saveCardState
        // is true.
        this.cvvCode.value = cvvCode
    }

    /**
     * Each read creates a new filter, which keeps only the digits of the inserted range.
     */
    val cvvInputFilter: InputFilter
        get() =  // Regular expression that will remove all non-digit characters
        InputFilter { source, start, end, _, _, _ ->
            val regex = "[^0-9]".toRegex()
            // For example, inserting "1a2" yields "12". A null source returns null, which under
            // the InputFilter contract accepts the input unchanged.
            source?.subSequence(startIndex = start, endIndex = end)?.let { regex.replace(it, "") }
        }
}
