/*
 * Runs the screen where a user confirms a password recovery with a code sent to an email address
 * or a phone. reInit takes the recovery request id and contact from the arguments and calls
 * submitRecovery at once. Each repository response sets the single confirmationState flow, and the
 * button label, submit availability, error text and contact hint are all derived from it. Two
 * CountDownTimers also write that state: the resend countdown ends in CodeExpired, and the
 * attempts lockout ends in AttemptsCountExceededAfterTimeout. After either one, onContinueClicked
 * asks for a new code instead of sending the typed one.
 */
package ru.obvera.authorization.presentation.viewModel.recovery

import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization.R
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization_api.consts.recoveryErrorMessageMapping
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.responses.recovery.RecoverResponse
import ru.obvera.authorization_api.domain.models.recovery.AccountContact
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.view.watcher.SimpleTextWatcher

/**
 * Strings are looked up through the provider each time a derived flow maps a new state.
 */
class ConfirmPasswordChangeViewModel(
    private val authCoordinator: AuthCoordinator,
    private val authRepository: AuthRepository,
    private val resourcesProvider: Provider<Resources>
) : BaseViewModelScreen() {

    /**
     * Starts in Sent, so before any response arrives, submitting only needs a non-blank code.
     */
    val confirmationState = MutableStateFlow(ConfirmationState.Sent)
    /**
     * True in every state except the two attempts-exceeded ones. Like the other derived flows, it
     * starts from its stateIn initial value and keeps collecting upstream for 5000 ms after the
     * last subscriber leaves.
     */
    val attemptsLeft = confirmationState
        .map {
            it != ConfirmationState.AttemptsCountExceeded &&
                    it != ConfirmationState.AttemptsCountExceededAfterTimeout
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * Filled only from the reInit arguments; submitRecovery returns early while it is null or
     * blank.
     */
    private var recoveryRequestId: String? = null
    private var resendTimer: CountDownTimer? = null
    private var attemptsTimer: CountDownTimer? = null
    /**
     * Lockout length after AttemptsExceeded: 50 seconds, which becomes a 50000 ms timer ticking
     * every 1000 ms.
     */
    private val attemptsTimeoutSeconds = 50L

    init {
        // Both countdowns stop when the model scope ends, so they no longer hold this view model.
        modelScope.coroutineContext[Job]?.invokeOnCompletion {
            resendTimer?.cancel()
            attemptsTimer?.cancel()
        }
    }

    /**
     * Null until reInit receives a contact; while null, submitRecovery does nothing and
     * contactHint stays empty.
     */
    private val contact = MutableStateFlow<AccountContact?>(null)
    val contactType = contact
        .map {
            it?.contactType
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)
    val code = MutableStateFlow("")
    /**
     * Sent and WrongCode (through else) show the continue label. Both attempts-exceeded states
     * show request-again, and CodeExpired shows send-again.
     */
    val buttonLabel = confirmationState
        .map { state ->
            when (state) {
                ConfirmationState.Sent -> {
                    resourcesProvider.get().getString(R.string.recovery_confirmation_button_label_continue)
                }
                ConfirmationState.AttemptsCountExceeded,
                ConfirmationState.AttemptsCountExceededAfterTimeout -> {
                    resourcesProvider.get().getString(R.string.recovery_confirmation_button_label_request_again)
                }
                ConfirmationState.CodeExpired -> {
                    resourcesProvider.get().getString(R.string.recovery_confirmation_button_label_send_again)
                }
                else -> {
                    resourcesProvider.get().getString(R.string.recovery_confirmation_button_label_continue)
                }
            }
        }
        .stateIn(
            modelScope,
            SharingStarted.WhileSubscribed(5000),
            resourcesProvider.get().getString(R.string.recovery_confirmation_button_label_continue)
        )
    /**
     * Sent requires a non-blank code, so "  " gives false. WrongCode and AttemptsCountExceeded
     * give false whatever the code is, so the user must edit the code (see codeWatcher) or wait
     * for the lockout to end.
     */
    val submitEnabled = confirmationState.combine(code) { state, code ->
        when (state) {
            ConfirmationState.Sent -> {
                code.isNotBlank()
            }
            ConfirmationState.CodeExpired, ConfirmationState.AttemptsCountExceededAfterTimeout -> {
                true
            }
            else -> {
                false
            }
        }
    }.stateIn(
        modelScope,
        SharingStarted.WhileSubscribed(5000),
        false
    )
    /**
     * Error text appears only for CodeExpired and WrongCode; every other state maps to null.
     */
    val codeError = confirmationState
        .map { state ->
            when (state) {
                ConfirmationState.CodeExpired -> {
                    resourcesProvider.get().getString(R.string.recovery_sms_code_expired_error)
                }
                ConfirmationState.WrongCode -> {
                    resourcesProvider.get().getString(R.string.recovery_sms_wrong_code_error)
                }
                else -> {
                    null
                }
            }
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")
    val smsHelperText = MutableStateFlow("")
    val resendTimeoutText = MutableStateFlow("")

    /**
     * Editing the field after a wrong code returns the state to Sent, which clears codeError and
     * makes submitEnabled depend on the code again.
     */
    val codeWatcher = object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            super.afterTextChanged(s)
            if (confirmationState.value == ConfirmationState.WrongCode) {
                confirmationState.value = ConfirmationState.Sent
            }
        }
    }

    /**
     * Keys missing from the bundle leave the earlier values in place. The following submitRecovery
     * call passes neither a code nor requestAgain.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)

        args.getString(RECOVERY_REQUEST_ID_KEY)?.let { recoveryRequestId = it }
        args.getParcelable<AccountContact>(RECOVERY_CONTACT_KEY)?.let { contact.value = it }

        submitRecovery()
    }

    /**
     * requestAgain and smsCode are forwarded to the repository as given, with null when omitted.
     * The loading indicator shown here is hidden on the UI dispatcher before either the success or
     * the error branch runs.
     */
    fun submitRecovery(requestAgain: Boolean? = null, smsCode: String? = null) {
        if (recoveryRequestId.isNullOrBlank() || contact.value == null) return

        LoadingIndicator.show(this@ConfirmPasswordChangeViewModel)

        modelScope.launch(ioDispatcher) {
            // The guard above established both values as non-null before launching.
            val response = authRepository.recover(
                recoveryRequestId!!,
                contact.value!!,
                requestAgain = requestAgain,
                smsCode = smsCode
            )

            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@ConfirmPasswordChangeViewModel)
                if (response.isSuccess) {
                    when (response.data?.status) {
                        RecoverResponse.ConfirmationStatus.CodeAwaiting -> {
                            confirmationState.value = ConfirmationState.Sent
                            // A countdown starts only for a positive ttl. For example, ttl 60
                            // shows the helper text counting down from 60, then sets CodeExpired.
                            // A zero or missing ttl starts no countdown.
                            response.data?.ttl?.takeIf { it > 0 }?.let { startResendCountdown(it) }
                        }
                        RecoverResponse.ConfirmationStatus.WrongCode -> {
                            confirmationState.value = ConfirmationState.WrongCode
                        }
                        RecoverResponse.ConfirmationStatus.AttemptsExceeded -> {
                            confirmationState.value = ConfirmationState.AttemptsCountExceeded
                            // Cancelling the resend timer keeps it from later overwriting the
                            // lockout with CodeExpired. The typed code is cleared and the
                            // 50-second lockout begins.
                            resendTimer?.cancel()
                            code.value = ""
                            startAttemptsCountdown()
                        }
                        RecoverResponse.ConfirmationStatus.CodeExpired -> {
                            confirmationState.value = ConfirmationState.CodeExpired
                        }
                        RecoverResponse.ConfirmationStatus.Completed -> {
                            // On Completed the request id goes to the coordinator, and
                            // confirmationState is left unchanged.
                            recoveryRequestId?.let { authCoordinator.onRecoveryConfirmed(it) }
                        }
                        else -> {}
                    }
                } else {
                    // Errors go to ErrorHandler with the recovery message mapping. Its callback
                    // sends the user back to the recovery start only when the error code is one of
                    // the three listed.
                    response.error?.let { exception ->
                        ErrorHandler.handle(this@ConfirmPasswordChangeViewModel, exception, recoveryErrorMessageMapping) {
                            // Restart recovery for these error codes
                            if (listOf(
                                        "ESIA-020313",
                                        "ESIA-020315",
                                        "ESIA-020322"
                                ).contains(exception.errorInfo?.errorCode)) {
                                restartRecovery()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * seconds picks the plural form and is passed again as the format argument.
     */
    private fun updateSmsHelperText(seconds: Int) {
        smsHelperText.value = resourcesProvider.get().getQuantityString(
            R.plurals.recovery_confirm_phone_sms_code_helper_f,
            seconds,
            seconds
        )
    }

    private fun startResendCountdown(seconds: Int) {
        updateSmsHelperText(seconds)

        // Cancelling any earlier countdown leaves only one timer writing the helper text and
        // state.
        resendTimer?.cancel()
        // The initial text already shows the full seconds. Ticks truncate, so 59400 ms remaining
        // shows 59.
        resendTimer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateSmsHelperText((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                smsHelperText.value = ""
                // Expiry enables submit with the send-again label even if the code field is empty.
                confirmationState.value = ConfirmationState.CodeExpired
            }
        }.start()
    }

    private fun updateResendTimeoutText(seconds: Int) {
        resendTimeoutText.value = resourcesProvider.get().getQuantityString(
            R.plurals.recovery_resend_timeout_label_f,
            seconds,
            seconds
        )
    }

    private fun startAttemptsCountdown() {
        updateResendTimeoutText(attemptsTimeoutSeconds.toInt())

        attemptsTimer?.cancel()
        // Same pattern as the resend countdown, but it writes resendTimeoutText and starts from
        // attemptsTimeoutSeconds.
        attemptsTimer = object : CountDownTimer(attemptsTimeoutSeconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                updateResendTimeoutText((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                resendTimeoutText.value = ""
                // The end of the lockout enables the request-again button, which then sends
                // requestAgain = true.
                confirmationState.value = ConfirmationState.AttemptsCountExceededAfterTimeout
            }
        }.start()
    }

    /**
     * In Sent the typed code is submitted, and after expiry or lockout a new code is requested.
     * WrongCode and AttemptsCountExceeded do nothing here, matching a disabled submit.
     */
    fun onContinueClicked() {
        when (confirmationState.value) {
            ConfirmationState.Sent -> {
                submitRecovery(smsCode = code.value)
            }
            ConfirmationState.AttemptsCountExceededAfterTimeout, ConfirmationState.CodeExpired -> {
                submitRecovery(requestAgain = true)
            }
            else -> Unit
        }
    }

    fun restartRecovery() {
        authCoordinator.openRecoveryStart()
    }

    /**
     * Ignores both callback arguments and asks the coordinator to open a fixed URL.
     */
    val linkClickListener = DialogActionListener { _, _ ->
        authCoordinator.openUrl("https://map.gosuslugi.ru/co?filter=rcr")
    }

    /**
     * WrongCode and AttemptsCountExceeded come only from server responses, CodeExpired from a
     * response or the resend timer, and AttemptsCountExceededAfterTimeout only from the attempts
     * timer.
     */
    enum class ConfirmationState {
        Sent, AttemptsCountExceeded, AttemptsCountExceededAfterTimeout, CodeExpired, WrongCode
    }

    /**
     * Email contacts show the email hint with the masked value in every state. Phone contacts get
     * text only in Sent and AttemptsCountExceeded, and other or missing types get an empty string.
     */
    val contactHint = contact
        .combine(confirmationState) { contact, confirmationState ->
            when (contact?.contactType) {

                AccountContact.AccountContactType.EML -> {
                    resourcesProvider.get().getString(R.string.recovery_confirm_email_f)
                        .format(contact.contactMaskedValue)
                }

                AccountContact.AccountContactType.MBT -> {
                    when (confirmationState) {

                        ConfirmationState.Sent -> {
                            resourcesProvider.get().getString(R.string.recovery_confirm_phone_f)
                                .format(contact.contactMaskedValue)
                        }

                        ConfirmationState.AttemptsCountExceeded -> {
                            resourcesProvider.get()
                                .getString(R.string.recovery_confirm_phone_attempts_exceeded_f)
                                .format(contact.contactMaskedValue)
                        }

                        else -> ""
                    }
                }

                else -> ""
            }
        }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), "")


    companion object {
        // Bundle keys read by reInit; only the contact key is visible outside the class.
        private const val RECOVERY_REQUEST_ID_KEY = "recoveryRequestId"
        const val RECOVERY_CONTACT_KEY = "recoveryContact"
    }
}
