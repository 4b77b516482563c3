/*
 * Drives the PIN screen through PinState. The fragment passes the whole entered string to
 * inputDigit; four characters trigger onPinEntered, where the current state decides whether the
 * code is stored as a first entry, compared with that entry, or checked by PinCrypter. A correct
 * code leads to authSucceeded, which runs network steps on ioDispatcher in a fixed order and comes
 * back through onUI. Only a session failure stops that chain; later failures go to
 * NetworkErrorHandler, and a settings failure also opens the retry dialog. The authenticated flag,
 * set when the chain reaches the UI, gates navigation to the main screen.
 */
package ru.obvera.authorization.presentation.viewModel.pincode

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization.R
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.authorization.crypto.PinCrypter
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.uiConfigs.loading.showLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.push.PushRegistry
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.disclaimer_api.data.models.parseMessage
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody.DisclaimerMnemonic
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.fingerprint.FingerprintManager
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.disclaimer.DisclaimerPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.data.responses.PermissionsSettingsResponse
import ru.obvera.region_api.RegionRepository

/**
 * PIN-код: создание (ввод и повтор) после входа и проверка при каждом запуске, вход по биометрии.
 * После верного кода открывается сессия портала, устройство проверяется как доверенное,
 * регистрируется push-токен, загружаются настройки и согласия, затем открывается главный экран.
 * [MAX_WRONG_ATTEMPTS] неверных кодов подряд сбрасывают PIN и сессию и ведут на экран входа.
 */
open class PincodeViewModel(
    val appContext: Context,
    val activityProvider: Provider<AppCompatActivity>,
    val authRepository: AuthRepository,
    val disclaimerRepository: DisclaimerRepository,
    val profileRepository: ProfileRepository,
    val profileInteractor: ProfileInteractor,
    val regionRepository: RegionRepository,
    val authPrefs: AuthPrefs,
    val disclaimerPrefs: DisclaimerPrefs,
    val profilePrefs: ProfilePrefs,
    val regionPrefs: RegionPrefs,
    val networkPrefs: NetworkPrefs,
    val coordinator: AuthCoordinator,
    val crypter: PinCrypter,
    val fingerprint: FingerprintManager,
    val session: Session,
    val deviceInfo: DeviceInfo,
    val analyticsManager: AnalyticsManager,
    val connectionMonitor: ConnectionMonitor,
    val pushTokenHelper: PushRegistry,
) : BaseViewModelScreen() {

    /**
     * SecondInput follows either initial state. CheckInput, CheckInputWrongCode and
     * CheckAgreementSettingsError all fall into the crypter check branch of onPinEntered.
     */
    enum class PinState {
        InitialInput, SecondInput, InitialInputCodeMismatch, CheckInput, CheckInputWrongCode, CheckAgreementSettingsError
    }

    /** Токен сессии для запросов настроек */
    val pinHolder: Session get() = session

    val profileService: ProfileRepository get() = profileRepository

    /**
     * Holds the string last accepted by inputDigit. It is reset to empty after every complete
     * entry, whatever the outcome.
     */
    var enteredPin = ""
        private set

    /**
     * Kept only in memory while waiting for the repeat. It is cleared on mismatch and left as is
     * after a match.
     */
    private var firstPin = ""

    /**
     * Starts in CheckInput when a PIN is already stored, otherwise in creation mode. It is
     * evaluated once, when the view model is built.
     */
    val pinStateFlow = MutableStateFlow(if (crypter.hasPin()) PinState.CheckInput else PinState.InitialInput)
    val pinState: StateFlow<PinState> get() = pinStateFlow

    /** Маска кода: цифра введена - "*", ошибка - "e", пусто - "-" */
    val pinMaskFlow = MutableStateFlow(mask(""))
    /**
     * True while at least one character is entered, and false again after each complete entry.
     */
    val pinValidFlow = MutableStateFlow(false)
    val canProceedFlow = MutableStateFlow(false)
    val isActionAvailable = MutableStateFlow(false)
    val loadingFlow = MutableStateFlow(false)
    val errorFlow = MutableStateFlow(false)
    val supportLinkFlow: StateFlow<String> = profilePrefs.avatarUrlFlow()
    val avatarInitialsFlow = MutableStateFlow("")
    val avatarTitle = MutableStateFlow("")

    /**
     * True when the last disclaimer load returned an error; only loadDisclaimers writes it.
     */
    var disclaimerErrorState = false

    /**
     * Turned off by the callback in authenticate. While it is false, tryBiometricLogin does
     * nothing.
     */
    private var biometricEnabled = true

    /**
     * Set at the end of the authSucceeded chain, even when the settings request failed.
     * navigateAfterAuth checks it.
     */
    private var authenticated = false

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Initials come from the first letters of the stored names: names starting with "A" and
        // "O" give "AO". An empty name adds nothing instead of throwing.
        avatarInitialsFlow.value = "${profilePrefs.firstName.firstOrNull() ?: ""}${profilePrefs.lastName.firstOrNull() ?: ""}"
        avatarTitle.value = profilePrefs.firstName
        // The biometric option is offered only when checking an existing PIN with an available
        // sensor; in creation mode it stays false.
        canProceedFlow.value = pinStateFlow.value == PinState.CheckInput && fingerprint.isAvailable()
        // When disclaimers are due, biometric login waits, because loadDisclaimers calls
        // tryBiometricLogin after showing them. Otherwise it is tried at once, and
        // loadPersonalData is not called on that branch.
        if (disclaimerPrefs.shouldLoadDisclaimers()) {
            loadDisclaimers(listOf(DisclaimerMnemonic(DisclaimerMnemonic.SMU_COMMON_V2)))
        } else {
            tryBiometricLogin()
        }
    }

    /**
     * pin is the full input text, not one digit. "12" gives mask "**--"; "1234" gives "****" and
     * is handled at once. Longer strings, and any input while loading, are ignored.
     */
    fun inputDigit(pin: String) {
        if (pin.length > PIN_LENGTH || loadingFlow.value) return
        enteredPin = pin
        pinMaskFlow.value = mask(pin)
        pinValidFlow.value = pin.isNotEmpty()
        if (pin.length == PIN_LENGTH) onPinEntered(pin)
    }

    private fun onPinEntered(pin: String) {
        when (pinStateFlow.value) {
            PinState.InitialInput, PinState.InitialInputCodeMismatch -> {
                firstPin = pin
                pinStateFlow.value = PinState.SecondInput
                clearInput()
            }
            // A match stores the PIN through crypter before authSucceeded starts the session
            // chain. A mismatch discards the first entry and restarts in the mismatch state.
            PinState.SecondInput -> if (pin == firstPin) {
                crypter.savePin(pin)
                clearInput()
                authSucceeded()
            } else {
                firstPin = ""
                pinStateFlow.value = PinState.InitialInputCodeMismatch
                clearInput()
            }
            else -> if (crypter.check(pin)) {
                clearInput()
                authSucceeded()
            } else if (crypter.wrongAttempts() >= MAX_WRONG_ATTEMPTS) {
                clearInput()
                navigateToLogin()
            } else {
                // The error mask stays until the next inputDigit call replaces it. The wrong-code
                // state is still checked against crypter on the next entry.
                pinStateFlow.value = PinState.CheckInputWrongCode
                enteredPin = ""
                pinMaskFlow.value = ERROR_MASK
                pinValidFlow.value = false
            }
        }
    }

    private fun clearInput() {
        enteredPin = ""
        pinMaskFlow.value = mask("")
        pinValidFlow.value = false
    }

    /**
     * For "7" with PIN_LENGTH 4 the result is "*---". A longer pin would make repeat negative and
     * throw, which the length check in inputDigit prevents.
     */
    private fun mask(pin: String) = "*".repeat(pin.length) + "-".repeat(PIN_LENGTH - pin.length)

    fun setBiometricEnabled(enabled: Boolean) {
        biometricEnabled = enabled
    }

    /** Вход по биометрии, если PIN уже задан и датчик доступен */
    fun tryBiometricLogin() {
        // No biometric request is made while a load is in progress or after biometrics were
        // disabled.
        if (biometricEnabled && crypter.hasPin() && fingerprint.isAvailable() && !loadingFlow.value) {
            AuthRequester(this).invoke()
        }
    }

    fun authenticate(onSuccess: () -> Unit) {
        // The trailing callback disables biometrics for this view model, so tryBiometricLogin
        // stops prompting until setBiometricEnabled(true) is called.
        fingerprint.authenticate(
            appContext.getString(R.string.pincode_enter_code),
            appContext.getString(android.R.string.cancel),
            onSuccess,
        ) { setBiometricEnabled(false) }
    }

    /** Код принят: открывается сессия портала и загружается всё для главного экрана */
    fun authSucceeded() {
        // loadingFlow is raised first, so inputDigit and tryBiometricLogin ignore input while the
        // chain runs.
        loadingFlow.value = true
        errorFlow.value = false
        showLoading()
        modelScope.launch(ioDispatcher) {
            // Session creation is the only step whose error ends the chain; onLoadError shows that
            // error on the UI side.
            val sessionResult = CreateSessionLambda(this@PincodeViewModel).invokeCreateSession(this)
            val error = sessionResult.error
            if (error != null) {
                onUI { onLoadError(error) }
                return@launch
            }
            // These steps pass their errors to NetworkErrorHandler and continue. A missing or
            // empty push token skips registration entirely.
            EsiaAttachmentChecker(this@PincodeViewModel)(this).error?.let { NetworkErrorHandler.handle(it) }
            pushTokenHelper.getPushToken()?.takeIf { it.isNotEmpty() }?.let { token ->
                PushTokenRegistrar(this@PincodeViewModel, token)(this).error?.let { NetworkErrorHandler.handle(it) }
            }
            ConfigLoader(this@PincodeViewModel)(this).error?.let { NetworkErrorHandler.handle(it) }
            val settings = PermissionsSettingsFetcher(this@PincodeViewModel)(this)
            onUI {
                loadingFlow.value = false
                hideLoading()
                authenticated = true
                // With data, applyPermissions runs after authenticated is set, so
                // navigateAfterAuth passes. With an error, the state switches to
                // CheckAgreementSettingsError and the retry dialog opens. If neither is present,
                // only the loading indicator is hidden.
                settings.data?.let { applyPermissions(it) } ?: settings.error?.let {
                    pinStateFlow.value = PinState.CheckAgreementSettingsError
                    onLoadError(it)
                }
            }
        }
    }

    private fun onLoadError(error: ru.obvera.epgunetwork.error.NetworkError) {
        NetworkErrorHandler.handle(error)
        loadingFlow.value = false
        errorFlow.value = true
        hideLoading()
        // The positive button reruns authSucceeded from session creation; any other button code
        // goes to RetryCallback.
        showDialog(
            DialogParams(
                messageRes = R.string.pincode_session_error,
                positiveButtonRes = R.string.pincode_retry,
                negativeButtonRes = R.string.pincode_exit,
                onButtonClick = { if (it == android.content.DialogInterface.BUTTON_POSITIVE) authSucceeded() else RetryCallback(this)(it) }
            )
        )
    }

    /** Настройки согласий загружены: главный экран */
    open fun applyPermissions(settings: PermissionsSettingsResponse) {
        // Open so that a subclass can act on the settings. The default ignores them and only
        // navigates.
        navigateAfterAuth()
    }

    /** Дисклеймеры входа: показывается самый важный, затем экран готов к вводу */
    open fun loadDisclaimers(mnemonics: List<DisclaimerMnemonic>) {
        showLoading()
        modelScope.launch(ioDispatcher) {
            val result = DisclaimersLoader(this@PincodeViewModel, mnemonics)(this)
            onUI {
                hideLoading()
                disclaimerErrorState = result.error != null
                // Picks the disclaimer with the lowest level ordinal, with a null level counting
                // as 0. An empty or failed result shows nothing, and biometric login and the
                // personal data load run either way.
                result.data?.minByOrNull { it.level?.ordinal ?: 0 }?.parseMessage()?.let { coordinator.showDisclaimer(it) }
                tryBiometricLogin()
                loadPersonalData()
            }
        }
    }

    /** Имя и аватар для приветствия */
    fun loadPersonalData() {
        modelScope.launch(ioDispatcher) {
            val personal = PersonalDataLoader(this@PincodeViewModel)(this)
            onUI {
                // Nothing changes unless the response has a first name; the values set in reInit
                // then remain.
                personal.data?.firstName?.let { name ->
                    avatarTitle.value = name
                    avatarInitialsFlow.value = "${name.firstOrNull() ?: ""}${personal.data?.lastName?.firstOrNull() ?: ""}"
                }
            }
        }
    }

    fun showExitDialog(onResult: (Int) -> Unit) {
        // The positive button maps to RESULT_OK and every other button to RESULT_CANCELED.
        showDialog(
            DialogParams(
                messageRes = R.string.pincode_exit_question,
                positiveButtonRes = R.string.pincode_exit,
                negativeButtonRes = android.R.string.cancel,
                onButtonClick = { onResult(if (it == android.content.DialogInterface.BUTTON_POSITIVE) android.app.Activity.RESULT_OK else android.app.Activity.RESULT_CANCELED) }
            )
        )
    }

    /** Выход: PIN и сессия сбрасываются */
    fun navigateToLogin() {
        // PIN and session are cleared before coordinator.exit, so both are gone by the time the
        // next screen starts.
        crypter.clear()
        session.clear()
        openLoginScreen()
    }

    fun openLoginScreen() {
        coordinator.exit()
    }

    /** На главный экран, только когда сессия открыта */
    fun navigateAfterAuth() {
        // Does nothing until the authSucceeded chain has reached the UI, so an earlier
        // applyPermissions call cannot open the main screen.
        if (authenticated) coordinator.openMainScreen()
    }

    companion object {
        /**
         * ERROR_MASK has four characters, the same length mask() produces for PIN_LENGTH 4.
         */
        const val PIN_LENGTH = 4
        const val MAX_WRONG_ATTEMPTS = 5
        private const val ERROR_MASK = "eeee"
    }
}
