/*
 * Drives the SMS confirmation screen for a mobile-phone payment. reInit copies the Bundle
 * arguments into state flows, picks the SMS sender text from the operator code, and then either
 * starts a ten-second countdown or shows a passed-in error and marks the screen finished; it
 * always sends an analytics event. submitPayment builds a PaymentOrder from the selected pay
 * option and sends it through the use case. Success restarts the countdown, while a failure turns
 * on resend and shows an error snackbar. The timer, canResend and timerMessage are shared by these
 * paths, and onCleared stops the timer.
 */
package ru.obvera.payment.presentation.viewmodel.pay.confirmation

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.extensions.getString
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.epgunetwork.core.ErrorInfo
import ru.obvera.payment.PaymentResources.PaymentPlurals
import ru.obvera.payment.PaymentResources.PaymentStrings
import ru.obvera.payment.analytics.PayAnalyticsEvent
import ru.obvera.payment.analytics.PayMethodType
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment.utils.createPayBody
import ru.obvera.payment_api.data.model.commision.PaymentOrder

class MobilePayConfirmViewModel(
    private val resourcesProvider: Provider<Resources>,
    private val payStorage: PayStorage,
    private val paymentCoordinator: PaymentCoordinator,
    private val payContract: PayContract,
    private val paymentHelper: PaymentHelper,
    private val doPayRequestUseCase: DoPayRequestUseCase,
    private val analyticsManager: AnalyticsManager
) : BaseViewModelScreen() {

    /**
     * startCountDown cancels the old timer before replacing it, and onCleared cancels it too, so
     * at most one countdown updates the text.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Holds the countdown text, the repeat-action hint once resend is allowed, or the error
     * message passed to reInit.
     */
    private val timerMessage = MutableStateFlow("")
    val timerMessageFlow = timerMessage.asStateFlow()

    private val incidentDate = MutableStateFlow("")
    /**
     * Blank values are filtered out, so nothing is emitted until reInit supplies a non-blank date.
     */
    val incidentDateText: Flow<String> = incidentDate.filter { it.isNotBlank() }.map {
        resourcesProvider.getString(PaymentStrings.payment_confirm_mobile_incident_date_f, it)
    }

    private val mobileSystemCode = MutableStateFlow("")
    private val mobileSystemCodeFlow = mobileSystemCode.asStateFlow()

    private val mobileNumber = MutableStateFlow("")
    val mobileNumberText: Flow<String> = mobileNumber.filter { it.isNotBlank() }.mapNotNull {
        resourcesProvider.getString(PaymentStrings.payment_mobile_number_f, it)
    }

    private val categoryTitle = MutableStateFlow("")

    private val mobileTitle = MutableStateFlow("")
    val mobileTitleFlow = mobileTitle.asStateFlow()

    private val mobileDescription = MutableStateFlow("")
    private val mobileDescriptionFlow = mobileDescription.asStateFlow()

    private val smsFromNumber = MutableStateFlow<String?>(null)
    val smsFromNumberFlow = smsFromNumber.asStateFlow()

    /**
     * False at first and again at the start of each submitPayment; set to true when the countdown
     * finishes or the payment request fails.
     */
    private val canResend = MutableStateFlow<Boolean>(false)
    val canResendFlow = canResend.asStateFlow()

    /**
     * Holds true until the storage flow emits. Sharing starts at once and lasts as long as modelScope.
     */
    private val isPayAllowed = payStorage.commissionEnabledFlow.stateIn(
        modelScope,
        SharingStarted.Eagerly,
        true
    )

    /**
     * Set to true only when reInit receives an error message. It selects both the button label and
     * what onActionButtonClick does.
     */
    private val isFinished = MutableStateFlow(false)

    /**
     * Starts with the "ready" label and keeps its upstream alive for five seconds after the last
     * collector leaves.
     */
    val buttonText = isFinished.map { isFinished ->
        if (isFinished) {
            resourcesProvider.getString(PaymentStrings.close_button)
        } else {
            resourcesProvider.getString(PaymentStrings.ready_button)
        }
    }
        .stateIn(
            scope = modelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = resourcesProvider.getString(PaymentStrings.ready_button)
        )

    /**
     * mobileSystemCode must be assigned before updateSmsFromNumber runs, because that method reads
     * its current value.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        mobileSystemCode.value = args.getString(MOBILE_SYSTEM_CODE_KEY).orEmpty()
        mobileNumber.value = args.getString(MOBILE_NUMBER_KEY).orEmpty()
        mobileTitle.value = args.getString(MOBILE_TITLE_KEY).orEmpty()
        categoryTitle.value = args.getString(CATEGORY_TITLE_KEY).orEmpty()
        mobileDescription.value = args.getString(MOBILE_DESCRIPTION_KEY).orEmpty()
        incidentDate.value = args.getString(MOBILE_INCIDENT_DATE_KEY).orEmpty()
        val errorMessage = args.getString(ERROR_MESSAGE_KEY)
        updateSmsFromNumber()
        if (errorMessage == null) {
            startCountDown()
        } else {
            // Show the passed error instead of the countdown and switch the action button to "close"
            errorMessage.replace("sms", resourcesProvider.getString(PaymentStrings.mobile_payment_sms), true)
                .let { timerMessage.value = it }
            isFinished.value = true
        }
        sendPaymentAnalytics()
    }

    /**
     * payDataList must hold at least one item, because first() throws on an empty list. Only the
     * event type depends on singleBill.
     */
    private fun sendPaymentAnalytics() {
        val analyticsEvent = if (!payContract.singleBill.value) {
            PayAnalyticsEvent.createMultipleBills(
                methodName = PayMethodType.MPHONE.methodName,
                category = payContract.payDataList.value.first().billType
            )
        } else {
            PayAnalyticsEvent.createSingleBill(
                methodName = PayMethodType.MPHONE.methodName,
                category = payContract.payDataList.value.first().billType
            )
        }
        analyticsManager.trackEvent(analyticsEvent)
    }

    /**
     * While resend is allowed, the argument is ignored and the repeat hint is shown.
     */
    private fun updateTimerText(millisUntilFinished: Long) {
        if (canResendFlow.value) {
            timerMessage.value = resourcesProvider.getString(PaymentStrings.payment_mobile_repeat_action_description)
        } else {
            // toSeconds truncates, and adding 1 rounds up. For example, 9400 ms gives 9 + 1 = 10,
            // and the initial 10000 ms gives 11.
            val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished).toInt() + 1
            // The count is passed twice: once to choose the plural form and once as the format
            // argument.
            val secondsString = resourcesProvider.get().getQuantityString(
                PaymentPlurals.mobile_payment_second_f,
                elapsedSeconds,
                elapsedSeconds
            )
            timerMessage.value = resourcesProvider.getString(
                PaymentStrings.payment_mobile_repeat_message_f,
                secondsString
            )
        }
    }

    fun proceedAfterPayment() {
        paymentCoordinator.openPaymentResult()
    }

    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    /**
     * Runs for 10 seconds with a tick every second. The text is set directly after start, so it
     * appears without waiting for the first timer callback.
     */
    private fun startCountDown() {
        countDownTimer?.cancel()
        val timeMillis = 10_000L
        countDownTimer = object : CountDownTimer(timeMillis, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                updateTimerText(millisUntilFinished)
            }

            // After the countdown ends, resend is allowed and the text switches to the repeat
            // hint.
            override fun onFinish() {
                enableResend()
            }

        }
        countDownTimer?.start()
        updateTimerText(timeMillis)
    }

    /**
     * The "pps_mts_*" codes map to the same sender resources as the plain operator codes. An
     * unknown code puts an empty sender into the template, so smsFromNumber is never null after
     * this runs.
     */
    private fun updateSmsFromNumber() {
        val systemCode = when (mobileSystemCodeFlow.value) {
            "MTC" -> resourcesProvider.getString(PaymentStrings.payment_mobile_mts_number)
            "MEGAFON" -> resourcesProvider.getString(PaymentStrings.payment_mobile_megafon_number)
            "TELE2" -> resourcesProvider.getString(PaymentStrings.payment_mobile_tele2_number)
            "BEELINE" -> resourcesProvider.getString(PaymentStrings.payment_mobile_beeline_number)
            "UTEL" -> resourcesProvider.getString(PaymentStrings.payment_mobile_utel_number)
            "pps_mts_beeline" -> resourcesProvider.getString(PaymentStrings.payment_mobile_beeline_number)
            "pps_mts_megafon" -> resourcesProvider.getString(PaymentStrings.payment_mobile_megafon_number)
            "pps_mts_mts" -> resourcesProvider.getString(PaymentStrings.payment_mobile_mts_number)
            "pps_mts_tele2" -> resourcesProvider.getString(PaymentStrings.payment_mobile_tele2_number)
            "pps_mts_tinkoff" -> resourcesProvider.getString(PaymentStrings.payment_mobile_tinkoff_number)
            "pps_mts_yota" -> resourcesProvider.getString(PaymentStrings.payment_mobile_yota_number)
            else -> ""
        }
        smsFromNumber.value = resourcesProvider.getString(PaymentStrings.payment_mobile_sms_from_number_f, systemCode)
    }


    /**
     * Returns without a request when no pay option is selected, leaving canResend false.
     */
    fun submitPayment() {
        canResend.value = false
        // For example, "+7 (912) 345-67-89" becomes " (912) 345-67-89" once "+7" is removed.
        // Stripping the remaining non-digits then gives "9123456789". Every "+7" is removed, not
        // only the leading one, and a missing fee is sent as 0.0.
        val payOperation = payContract.payOptionFlow.value?.option?.run {
            PaymentOrder(hash, payMethod?.code, paySystemCode = paySystem?.code, expectedFee = fee ?: 0.0,
                authValue = mobileNumber.value.replace("+7", "").replace(Regex("\\D+"), ""))
        } ?: return
        val isSavePayMethodAllowed = isPayAllowed.value
        // When commission is enabled, the custom amount is sent along with the save-method flag.
        // Otherwise the total amount is sent and the flag is false.
        val paymentAmount = if (isSavePayMethodAllowed) payContract.customAmount.value else payContract.totalAmount.value
        val payBody = createPayBody(
            payStorage,
            payOperation,
            paymentAmount,
            isSavePayMethodAllowed,
            paymentHelper
        )

        viewModelScope.launch {
            val result = doPayRequestUseCase.execute(payBody)
            // Only a success carrying a non-null value restarts the countdown. A success with null
            // changes nothing, because exceptionOrNull is null as well.
            if (result.isSuccess && result.getOrNull() != null) {
                startCountDown()
            }
            // For an ApiErrorException with error info, handlePaymentError also calls
            // enableResend. The second call below leaves the same state, because enableResend only
            // sets fixed values.
            with(result.exceptionOrNull()) {
                if (this is ApiErrorException) {
                    errorInfo?.let {
                        handlePaymentError(it)
                    }
                }
            }
            if (result.exceptionOrNull() != null) {
                enableResend()
                UiMessages.showMessage(
                    this@MobilePayConfirmViewModel,
                    PaymentStrings.payment_confirm_snackbar_text,
                    messageType = MessageType.ERROR
                )
            }
        }

    }

    /**
     * Because canResend is already true here, the millisecond argument has no effect on the text.
     * Any ticks left on a running timer also keep showing the repeat hint.
     */
    private fun enableResend() {
        canResend.value = true
        updateTimerText(10000L)
    }

    /**
     * The error details are not read; every API error only turns on resend.
     */
    private fun handlePaymentError(it: ErrorInfo) {
        enableResend()
    }


    /**
     * In error mode the button leads to the payment result screen; otherwise it closes the payment
     * flow.
     */
    fun onActionButtonClick() {
        if (isFinished.value) {
            proceedAfterPayment()
        } else {
            paymentCoordinator.close()
        }
    }

    /**
     * Bundle keys read in reInit. Only the presence of the error message key decides between
     * countdown mode and error mode.
     */
    companion object {
        private const val MOBILE_SYSTEM_CODE_KEY = "mobileSystemCode"
        private const val MOBILE_NUMBER_KEY = "mobileNumber"
        private const val MOBILE_TITLE_KEY = "mobileTitle"
        private const val MOBILE_DESCRIPTION_KEY = "mobileDescription"
        private const val MOBILE_INCIDENT_DATE_KEY = "mobileIncidentDate"
        private const val CATEGORY_TITLE_KEY = "categoryTitle"
        private const val ERROR_MESSAGE_KEY = "errorMessage"
    }
}
