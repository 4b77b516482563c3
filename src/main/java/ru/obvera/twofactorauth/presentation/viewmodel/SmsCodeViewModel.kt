/*
 * Drives the SMS code confirmation screen. initialize stores the session values and starts two
 * independent timers: a per-second countdown until a resend is allowed, and a one-shot expiry
 * timer for the current code. sendCode and resendCode run their request on the IO dispatcher, then
 * switch to the UI dispatcher to hide loading and update the exposed flows. Each path that gives
 * up goes through verifyCodeSuspend, which stops the countdown, disables resending, shows the
 * error and exits through the coordinator after three seconds. initialize must run before sending
 * or resending, since both read requestId.
 */
package ru.obvera.twofactorauth.presentation.viewmodel

import android.os.SystemClock
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.utils.event.Event
import ru.obvera.sideauthorization_api.data.ConfirmationRepository
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.twofactorauth.R
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator

/**
 * ViewModel для экрана ввода SMS-кода.
 * Управляет таймером обратного отсчёта, отправкой и повторной отправкой кода.
 *
 * @param authCoordinator Координатор для управления процессом авторизации.
 * @param twoFactorAuthCoordinator Координатор двухфакторной аутентификации.
 * @param sideAuthInteractor Интерактор побочной авторизации.
 * @param twoFactorAuthRepository Репозиторий двухфакторной аутентификации.
 * @param sideAuthRepository Репозиторий побочной авторизации.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class SmsCodeViewModel(
    authCoordinator: AuthCoordinator,
    twoFactorAuthCoordinator: ConfirmationCoordinator,
    private val sideAuthInteractor: SideAuthInteractor,
    private val twoFactorAuthRepository: ConfirmationRepository,
    sideAuthRepository: SideAuthRepository,
) : BaseTwoFactorAuthViewModel(
    authCoordinator = authCoordinator,
    twoFactorAuthCoordinator = twoFactorAuthCoordinator,
    sideAuthRepository = sideAuthRepository
) {
    /**
     * Both jobs start as plain placeholder jobs, so cancel can be called on them before any timer
     * has been launched.
     */
    private var renewJob: Job = Job()
    private var verifyJob: Job = Job()
    /**
     * Remaining resends, readable from outside. onCodeExpired reads it to decide whether expiry
     * ends the scenario, and it is replaced with the server value after each successful resend.
     */
    var renewAttempts = 0
        private set
    private var verifyAttempts = 0
    var codeLength = 0
        private set
    /**
     * Because it is lateinit, calling sendCode or resendCode before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestId: String

    /**
     * Null until the countdown's first tick and positive while counting. It becomes 0 once the
     * renew job completes for any reason, including cancellation from verifyCodeSuspend.
     */
    private val timerSeconds: MutableStateFlow<Int?> = MutableStateFlow(null)
    private val codeState: MutableStateFlow<String?> = MutableStateFlow(null)
    private val appName: MutableStateFlow<String?> = MutableStateFlow(null)
    val phoneNumber: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Holds an error string resource and a flag, and null clears the error. The flag is true only
     * when the value is set by verifyCodeSuspend, that is, for errors that end the scenario.
     */
    val timerState: MutableStateFlow<Pair<Int, Boolean>?> = MutableStateFlow(null)

    val remainingSeconds: StateFlow<Int?>
        get() = timerSeconds

    /**
     * True while seconds remain or before the first tick, and false once the countdown has reached
     * 0. It reports false until first collected, and it stops its upstream 5 s after the last
     * subscriber leaves.
     */
    val timerFlow: StateFlow<Boolean> = remainingSeconds
        .mapLatest { it == null || it != 0 }
        .stateIn(
            scope = modelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = false
        )
    /**
     * Set true when the countdown runs out and false when a resend starts or the scenario ends. It
     * is set true again after a failed resend, so the resend can be retried.
     */
    val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val resendEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    /**
     * An extra buffer of 1 lets the non-suspending tryEmit in resendCode succeed even when no
     * collector is waiting.
     */
    val verifyEvent: MutableSharedFlow<Boolean> = MutableSharedFlow(extraBufferCapacity = 1)

    /**
     * Инициализирует ViewModel с параметрами сессии.
     */
    fun initialize(
        requestId: String,
        renewTimeout: Int,
        verifyTimeout: Int,
        renewAttempts: Int,
        verifyAttempts: Int,
        codeLength: Int,
        appName: String,
        phoneNumber: String
    ) {
        this.requestId = requestId
        this.renewAttempts = renewAttempts
        this.verifyAttempts = verifyAttempts
        this.codeLength = codeLength
        this.appName.value = appName
        this.phoneNumber.value = phoneNumber

        // Both timers start at once. renewTimeout only gates resending, while verifyTimeout
        // decides when the current code expires.
        startRenewTimer(renewTimeout)
        startVerifyTimer(verifyTimeout)
    }

    private fun startRenewTimer(timeout: Int) {
        // Elapsed realtime includes deep sleep and ignores wall-clock changes, so the countdown
        // stays correct if the device sleeps.
        val startSecs = SystemClock.elapsedRealtime() / 1000
        // Ежесекундно выдаёт оставшееся до повторной отправки время в секундах
        val countdown = flow {
            while (true) {
                // Remaining time is derived from the clock instead of being decremented, so delay
                // drift cannot accumulate. Example: with timeout 30 and a start at 100 s elapsed,
                // the flow emits 18 at 112 s and 0 at 130 s.
                emit(timeout - (SystemClock.elapsedRealtime() / 1000 - startSecs))
                delay(1000L)
            }
        }.flowOn(Dispatchers.Default)
        renewJob = viewModelScope.launch {
            countdown
                .distinctUntilChanged()
                .onCompletion { timerSeconds.value = 0 }
                .collect { remaining ->
                    if (remaining <= 0L) {
                        cancelRenewTimer()
                        loadingState.emit(true)
                    } else {
                        timerSeconds.value = remaining.toInt()
                    }
                }
        }
    }

    private fun cancelRenewTimer() {
        renewJob.cancel()
    }

    private fun startVerifyTimer(timeout: Int) {
        // Cancelling first means a resend restarts the expiry window instead of leaving the older
        // timer to fire.
        verifyJob.cancel()
        verifyJob = viewModelScope.launch {
            // Multiplying Int seconds by a Long keeps the product in Long; for example, 300
            // becomes 300000 ms.
            delay(timeout * 1000L)
            onCodeExpired()
        }
    }

    private suspend fun onCodeExpired() {
        val errorCode = R.string.fsc_et_error_code_expired
        // renewAttempts is set in initialize and after each resend. With 0 resends allowed, expiry ends the
        // scenario; otherwise the expired error is shown and resend stays possible.
        if (renewAttempts == 0) {
            verifyCodeSuspend(errorCode)
        } else {
            updateTimerState(errorCode)
        }
    }

    /**
     * Обновляет состояние отображения ошибки.
     */
    private fun updateTimerState(errorCode: Int?, showSnack: Boolean = false) {
        timerState.value = errorCode?.let { it to showSnack }
    }

    /**
     * Отправляет SMS-код для верификации.
     */
    fun sendCode(code: String, attempt: Int = 0) {
        showLoading()
        modelScope.launch(ioDispatcher) {
            val result = sideAuthInteractor.getCode(requestId, code)
            withContext(uiDispatcher) {
                hideLoading()
                val response = result.data
                val success = result.isSuccess
                // A failed check arrives inside a successful response. codeVerified must be
                // exactly false, so missing details or a null flag fall through to
                // handleCodeResponse.
                if (success && response != null) {
                    if (response.smsCodeVerifyDetails?.codeVerified == false) {
                        updateTimerState(R.string.fsc_et_error_invalid_code)
                        // A missing count is treated as 0, so the scenario ends with the
                        // attempts-expired error.
                        val attemptsLeft = response.smsCodeVerifyDetails?.verifyAttemptsLeft ?: 0
                        if (attemptsLeft == 0) {
                            verifyCodeSuspend(R.string.fsc_et_error_attempts_expired)
                        } else {
                            // Emits on verifyEvent so the screen can react while attempts remain.
                            verifyEvent.emit(true)
                        }
                    } else {
                        val redirectUrl = sideAuthInteractor.getClientSessionInfo()?.redirectUrl ?: ""
                        handleCodeResponse(response, redirectUrl)
                    }
                } else {
                    result.error?.let { error ->
                        val redirectUrl = sideAuthInteractor.getClientSessionInfo()?.redirectUrl ?: ""
                        handleNetworkError(error, redirectUrl) { errorInfo ->
                            // Повторяет отправку кода, на третьей попытке завершает сценарий с ошибкой
                            suspend fun retryOrFinish() {
                                // attempt counts from 0, so at most three requests are made for
                                // one code. Attempts 0 and 1 retry, and attempt 2 ends with a
                                // snackbar error.
                                if (attempt == 2) {
                                    verifyCodeSuspend(R.string.verify_sms_code_error, true)
                                } else {
                                    // Each retry calls sendCode again, which launches a fresh
                                    // coroutine and shows loading again instead of looping here.
                                    result.error?.let { sendCode(code, attempt + 1) }
                                }
                            }

                            // Every when branch returns Unit, so handled is null only when the
                            // error has no body. The first listed code ends with the
                            // attempts-expired error, the second reuses the expiry handling (which
                            // depends on renewAttempts), and any other code goes to retryOrFinish.
                            val handled = errorInfo.errorInfo?.let { body ->
                                when (body.errorCode) {
                                    "ESIA-006003" -> verifyCodeSuspend(R.string.fsc_et_error_attempts_expired)
                                    "ESIA-006005" -> onCodeExpired()
                                    else -> retryOrFinish()
                                }
                            }
                            if (handled == null) {
                                // With no body, a network error keeps the screen open after a
                                // snackbar, while any other error retries.
                                if (errorInfo.isNetworkError) {
                                    showNetworkError()
                                    verifyEvent.emit(true)
                                } else {
                                    retryOrFinish()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Повторно запрашивает отправку SMS-кода.
     */
    fun resendCode() {
        showLoading()
        // tryEmit is used because this line runs outside a coroutine. It fires before the request,
        // so the screen reacts at once.
        verifyEvent.tryEmit(true)
        loadingState.value = false
        modelScope.launch(ioDispatcher) {
            val result = twoFactorAuthRepository.getCodeResend(requestId)
            withContext(uiDispatcher) {
                hideLoading()
                val error = result.error
                if (error == null) {
                    // A missing count becomes 0. In that case no new countdown starts, and when
                    // the code later expires, onCodeExpired ends the scenario. Example:
                    // renewAttemptsLeft 0 with verifyTimeoutSecs 120 restarts only the expiry
                    // timer.
                    val renewAttemptsLeft = result.data?.renewAttemptsLeft ?: 0
                    renewAttempts = renewAttemptsLeft
                    val renewTimeout = result.data?.renewTimeoutSecs
                    val verifyTimeout = result.data?.verifyTimeoutSecs
                    if (renewAttemptsLeft > 0 && renewTimeout != null) {
                        startRenewTimer(renewTimeout)
                    }
                    if (verifyTimeout != null) {
                        startVerifyTimer(verifyTimeout)
                        // Clears any expired or invalid-code error left from the previous code.
                        updateTimerState(null)
                    } else {
                        // Without a new expiry time the new code cannot be timed, so the scenario
                        // ends with the default error.
                        verifyCodeSuspend()
                    }
                } else {
                    val redirectUrl = sideAuthInteractor.getClientSessionInfo()?.redirectUrl ?: ""
                    handleNetworkError(error, redirectUrl) { errorInfo ->
                        loadingState.value = true
                        if (errorInfo.isNetworkError) {
                            showNetworkError()
                        } else {
                            snackBarEvent.value = Event(
                                SnackBarConfig(MessageType.ERROR, R.string.server_error)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Показывает ошибку сетевого подключения через снэк-бар.
     */
    private fun showNetworkError() {
        snackBarEvent.value = Event(
            SnackBarConfig(MessageType.ERROR, R.string.network_error_message)
        )
    }

    /**
     * Останавливает таймер, показывает ошибку и через 3 секунды завершает сценарий.
     */
    private suspend fun verifyCodeSuspend(
        errorCode: Int = R.string.delegate_auth_error,
        showSnack: Boolean = false
    ) {
        // Cancelling the renew job also runs its onCompletion, which sets remainingSeconds to 0.
        cancelRenewTimer()
        resendEnabled.value = false
        loadingState.emit(false)
        if (showSnack) {
            snackBarEvent.value = Event(
                SnackBarConfig(MessageType.ERROR, errorCode)
            )
        } else {
            // Passing true marks this as an error that ends the scenario, unlike the invalid-code
            // and expiry errors, which are set with false.
            updateTimerState(errorCode, true)
        }
        // The error stays visible for three seconds before exit. If the coroutine is cancelled
        // during this delay, exit is not reached.
        delay(3000L)
        twoFactorAuthCoordinator.exit()
    }

    /**
     * Завершает сценарий подтверждения.
     */
    fun close() {
        // Exits immediately, without the error display and delay used by verifyCodeSuspend.
        twoFactorAuthCoordinator.exit()
    }

    companion object
}
