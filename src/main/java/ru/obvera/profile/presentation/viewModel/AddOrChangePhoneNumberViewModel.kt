/*
 * Drives the screen for adding or changing the user's mobile phone and confirming it with a code.
 * One MutableStateFlow of AddOrChangePhoneNumberState holds all screen data. Each public flow maps
 * that state, drops repeats on the fields it uses and feeds one UI element; the nested Flow
 * classes map the same state without dropping repeats. reInit must run first: it resets the state
 * and starts loading the contact, and applyContact then uses the contact's fields to pick the
 * starting stage. From there the continue button calls the use case for the current stage, and
 * each result writes new state, moves to another stage or ends the flow through the coordinator.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import androidx.lifecycle.viewModelScope
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.formatting.applyMask
import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.core.utils.text.imageSourceOf
import ru.obvera.core.utils.text.localizedText
import ru.obvera.core.utils.text.toLocalizedText
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.analytics.ArchiveEvents
import ru.obvera.profile.analytics.ConsentEvents
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.navigation.ProfileScreens
import ru.obvera.profile.presentation.useCase.CancelChangeContactUseCase
import ru.obvera.profile.presentation.useCase.CheckVerificationCodeUseCase
import ru.obvera.profile.presentation.useCase.CreateOrChangeMobilePhoneUseCase
import ru.obvera.profile.presentation.useCase.GetMobilePhoneNumberUseCase
import ru.obvera.profile.presentation.useCase.RefreshVerificationCodeUseCase
import ru.obvera.profile.provider.ProfileStringProvider
import ru.obvera.profile.ui.ButtonModel
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

/**
 * ViewModel для управления телефонным номером в профиле.
 */
class AddOrChangePhoneNumberViewModel(
    private val getMobilePhoneNumberUseCase: GetMobilePhoneNumberUseCase,
    private val createOrChangeMobilePhoneUseCase: CreateOrChangeMobilePhoneUseCase,
    private val refreshVerificationCodeUseCase: RefreshVerificationCodeUseCase,
    private val checkVerificationCodeUseCase: CheckVerificationCodeUseCase,
    private val cancelChangeContactUseCase: CancelChangeContactUseCase,
    private val profileStringProvider: ProfileStringProvider,
    internal val analyticsManager: AnalyticsManager,
    private val resources: Resources,
    private val profilePrefs: ProfilePrefs,
    private val coordinator: ProfileCoordinator
) : BaseViewModelScreen() {

    /**
     * Перечень этапов ввода телефонного номера.
     */
    enum class Stage {
        /**
         * Set only when loading the contact fails. Continue then reruns loadMobilePhone, and
         * ErrorScreenFlow emits the error screen.
         */
        SetupError,
        /**
         * Default stage: the phone input is shown, and continue submits the number once
         * isPhoneNumberValid holds.
         */
        PhoneInput,
        /**
         * Entered in two cases: the loaded contact is being verified, or the create/change use
         * case asks for a code. Continue then checks the code.
         */
        CodeInput,
        /**
         * Chosen whenever a contact has both vrfDate and vrfDays, either on load or after a
         * verified code. The check and refresh calls then pass true as their last argument.
         */
        UnlinkOldPhone,
        /**
         * Set when the create/change use case answers Restore. The phone input stays visible, and
         * continue finishes the flow with the current contact.
         */
        Restore,
    }

    /**
     * Режим редактирования телефонного номера.
     */
    enum class ChangeMode {
        /**
         * Picked for any contact that is not VERIFIED, and also when there is no contact; Change
         * is picked only for a VERIFIED one.
         */
        Create,
        Change
    }

    /**
     * Класс, представляющий состояние ввода телефонного номера.
     *
     * @param stage этап ввода, [Stage.PhoneInput] по умолчанию
     * @param mode режим редактирования, `null` по умолчанию
     * @param contact телефонный номер
     * @param phoneNumber телефонный номер для ввода или новый телефонный номер при смене, `null` если номер не вводился
     * @param phoneInputError ошибка ввода телефонного номера, `null` если ее нет
     * @param phoneNumberInUse введенный номер телефона уже используется
     * @param verificationCode код верификации, `null` если код не вводился
     * @param codeInputError ошибка ввода кода подтверждения, `null` если ее нет
     * @param codeRefreshTime до какого времени заблокирован запрос нового кода подтверждения
     */
    data class AddOrChangePhoneNumberState(
        val stage: Stage = Stage.PhoneInput,
        val mode: ChangeMode? = null,
        val contact: Contact? = null,
        val phoneNumber: String? = null,
        val phoneInputError: LocalizedText? = null,
        val phoneNumberInUse: Boolean = false,
        val verificationCode: String? = null,
        val codeInputError: LocalizedText? = null,
        val codeRefreshTime: Instant? = null
    ) {
        /**
         * Возвращает `true` если ввод телефонного номера завершен и значение номера можно использовать,
         * возвращает `false` в противном случае.
         */
        val isPhoneNumberValid: Boolean
            get() {
                // Counts only digits, parentheses and plus, so the spaces and dashes of a masked
                // input are ignored. For example, "+7 (912) 345-67-89" keeps "+7(912)3456789",
                // which is 14 chars and valid only if phoneInputError is null. A null number gives
                // false.
                return phoneNumber
                    ?.filter { it.isDigit() || it == '(' || it == ')' || it == '+' }
                    ?.let { it.length == 14 && phoneInputError == null } ?: false
            }

        /**
         * Возвращает `true` если ввод кода завершен, возвращает `false` в противном случае.
         */
        val isCodeValid: Boolean
            get() {
                // Any non-empty code counts as complete; its length is not checked here.
                return verificationCode.isNullOrEmpty().not() && codeInputError == null
            }

        /**
         * Возвращает `true`, если код введен или ошибки ввода кода нет.
         */
        val hasCodeError: Boolean
            get() = verificationCode != null || codeInputError == null
    }

    /**
     * The only mutable state; all screen flows derive from it. Writes happen either as whole-value
     * assignments (reInit, applyContact) or through updateState.
     */
    private val state: MutableStateFlow<AddOrChangePhoneNumberState> =
        MutableStateFlow(AddOrChangePhoneNumberState())

    /**
     * Телефонный номер.
     */
    val phoneNumber = state.map { it.phoneNumber }.distinctUntilChanged()

    /**
     * Код подтверждения.
     */
    val verificationCode = state.map { it.verificationCode }.distinctUntilChanged()

    /**
     * Ошибка ввода номера телефона.
     */
    val phoneInputError = state
        .map { it.phoneInputError }
        .distinctUntilChanged()

    /**
     * Состояние блока ввода телефонного номера.
     */
    val phoneInputState: Flow<PhoneInputState> = state
        .distinctUntilChangedBy { it.stage to it.mode }
        .map {
            // Restore keeps the phone input visible, but in that stage continue finishes the flow
            // instead of submitting the number.
            PhoneInputState(
                isVisible = it.stage == Stage.PhoneInput || it.stage == Stage.Restore,
                mode = it.mode
            )
        }

    /**
     * Состояние блока ввода кода подтверждения.
     */
    val codeInputState: Flow<CodeInputState> = state
        .distinctUntilChangedBy { it.stage to it.phoneNumber }
        .map {
            // Drops repeats on stage and number together, so a number change while the code block
            // is visible emits again with the new text.
            CodeInputState(
                isVisible = it.stage == Stage.CodeInput || it.stage == Stage.UnlinkOldPhone,
                phoneNumber = it.phoneNumber
            )
        }

    /**
     * Состояние кнопки продолжения.
     */
    val continueButton: Flow<ButtonModel> = state
        .distinctUntilChangedBy { Triple(it.stage, it.isPhoneNumberValid, it.isCodeValid) }
        .map {
            // Because of the Triple key, the handler and enabled flag are rebuilt only when the
            // stage or one of the two validity flags changes, not on every keystroke.
            when (it.stage) {
                Stage.PhoneInput -> ButtonModel(isEnabled = it.isPhoneNumberValid, onClick = ::createOrChangePhone)
                Stage.CodeInput, Stage.UnlinkOldPhone ->
                    ButtonModel(isEnabled = it.isCodeValid, onClick = ::checkVerificationCode)
                Stage.Restore -> ButtonModel(isEnabled = true, onClick = ::cancelChange)
                Stage.SetupError -> ButtonModel(isEnabled = true, onClick = ::loadMobilePhone)
            }
        }

    /**
     * Состояние кнопки отмены смены номера.
     */
    val cancelButton: Flow<ButtonModel> = state
        .distinctUntilChangedBy { it.stage }
        .map {
            // Cancel is active only while a code is awaited. Its click opens a confirmation dialog
            // instead of rolling back at once.
            ButtonModel(
                isEnabled = it.stage == Stage.CodeInput || it.stage == Stage.UnlinkOldPhone,
                onClick = ::showRollbackDialog
            )
        }

    // Обратный отсчет до возможности повторного запроса кода; null, когда запрос доступен.
    private val codeRefreshTimer: Flow<LocalizedText?> = state
        .map { it.codeRefreshTime }
        .distinctUntilChanged()
        .transformLatest { refreshTime ->
            if (refreshTime == null) {
                // No pending lock, so the refresh button can be used right away.
                emit(null)
                return@transformLatest
            }
            // transformLatest cancels this loop as soon as a new codeRefreshTime arrives, so a
            // refreshed code restarts the countdown instead of running two at once.
            while (true) {
                // Recomputed from the wall clock on every pass, so delay drift does not add up.
                // With 3.5 s left it emits for about 3500, 2500, 1500 and 500 ms, then null.
                val timeLeft = Duration.between(Instant.now(), refreshTime).toMillis()

                // Also covers a refresh time already in the past, which emits null at once.
                if (timeLeft <= 0) {
                    emit(null)
                    break
                }
                emit(
                    profileStringProvider
                        .formatCountdown(timeLeft)
                        .toLocalizedText()
                )
                // One tick per second; the loop ends only through the break above or through
                // cancellation.
                delay(1000)
            }
        }

    /**
     * Gives only the stage-based enabled flag and the click handler; codeRefreshState adds the
     * timer text.
     */
    private val codeRefreshButton: Flow<CodeRefreshState> = state
        .distinctUntilChangedBy { it.stage }
        .map {
            CodeRefreshState(
                isEnabled = it.stage == Stage.CodeInput || it.stage == Stage.UnlinkOldPhone,
                timerText = null,
                onClick = ::refreshVerificationCode
            )
        }

    /**
     * Состояние кнопки повторной отправки кода верификации.
     */
    val codeRefreshState: Flow<CodeRefreshState> = codeRefreshButton
        .combine(codeRefreshTimer) { button, timerText ->
            when {
                // While a countdown runs, the button is forced off even in a code stage. Once the
                // timer emits null, the plain button and its stage-based flag come back.
                timerText == null -> button
                else -> button.copy(isEnabled = false, timerText = timerText)
            }
        }

    /**
     * Предупреждение пользователю о номере телефона.
     */
    val warning: Flow<NavigationEvent?> = state
        .distinctUntilChangedBy { listOf(it.stage, it.contact, it.phoneInputError, it.phoneNumberInUse) }
        .map {
            when {
                // Order matters: the unlink warning comes before any input error.
                // createVerificationWarning can itself return null, which leaves no warning in
                // that stage.
                it.stage == Stage.UnlinkOldPhone && it.contact != null -> createVerificationWarning(it.contact)
                // Without an input error there is no warning, whatever phoneNumberInUse says.
                it.phoneInputError == null -> null
                // With an input error, the in-use flag picks which of the two red warnings is
                // shown.
                it.phoneNumberInUse -> {
                    createPhoneInUseWarning()
                }
                else -> {
                    createPhoneUnavailableWarning()
                }
            }
        }

    /**
     * Ошибка ввода кода подтверждения.
     */
    val codeInputError: Flow<LocalizedText?> = state
        .distinctUntilChangedBy { it.codeInputError }
        .map { it.codeInputError }

    /**
     * Экран ошибки загрузки номера; null, пока номер загружен.
     */
    val errorScreen: Flow<ErrorState?> = ErrorScreenFlow(state, this)

    /**
     * Отправляет событие аналитики об открытии экрана.
     */
    fun onScreenShown() {
        analyticsManager.track(ConsentEvents.consentOpened())
    }

    /**
     * Resets the whole state for a new launch. The mode taken from the bundle contact is
     * provisional: on success, applyContact replaces the whole state; on failure, only the stage
     * becomes SetupError.
     */
    override fun reInit(args: Bundle) {
        val phone = ProfileScreens.ContactBundle.read(args)

        // A missing contact in the arguments is tracked as adding a phone. Any contact, verified
        // or not, is tracked as a change.
        if (phone == null) {
            analyticsManager.track(ArchiveEvents.phoneAdded())
        } else {
            analyticsManager.track(ArchiveEvents.phoneChanged())
        }

        state.value = AddOrChangePhoneNumberState(
            stage = Stage.PhoneInput,
            mode = when {
                phone?.vrfStu == DocumentStatus.VERIFIED -> ChangeMode.Change
                else -> ChangeMode.Create
            }
        )

        // Loading starts after the reset, so its result is applied on top of the fresh state.
        loadMobilePhone()
    }

    /**
     * Applies the lambda atomically through MutableStateFlow.update, so concurrent writes from
     * different coroutines are not lost.
     */
    private fun updateState(update: AddOrChangePhoneNumberState.() -> AddOrChangePhoneNumberState) {
        state.update { old -> old.update() }
    }

    /**
     * Загружает телефонный номер пользователя.
     */
    private fun loadMobilePhone() {
        viewModelScope.launch {
            // The finally block hides the loading indicator whether the use case returns or
            // throws. A thrown exception still leaves the coroutine after the indicator is hidden.
            val result = try {
                LoadingIndicator.show(this@AddOrChangePhoneNumberViewModel, LoadingStateImpl())
                getMobilePhoneNumberUseCase()
            } finally {
                LoadingIndicator.hide(this@AddOrChangePhoneNumberViewModel)
            }

            result.onSuccess { phone ->
                applyContact(phone)
            }

            result.onFailure {
                // Only the stage changes here, so the mode set by reInit is kept.
                updateState { copy(stage = Stage.SetupError) }
            }
        }
    }

    /**
     * Локально сохраняет телефонный номер [contact], определяет этап [Stage] ввода номера.
     *
     * @param contact телефонный номер
     */
    private fun applyContact(contact: Contact?) {
        // A null contact makes all three flags false, which gives PhoneInput, Create and an empty
        // number.
        val phoneNumberIsVerified = contact?.vrfStu == DocumentStatus.VERIFIED
        val phoneNumberVerifying = contact?.vrfValStu == DocumentVerifyingStatus.VERIFYING
        val phoneNumberWillBeUnlinked = contact != null &&
                contact.vrfDate != null &&
                contact.vrfDays != null

        // Unlinking wins over verifying: a contact with vrfDate, vrfDays and VERIFYING status goes
        // to UnlinkOldPhone.
        val stage = when {
            phoneNumberWillBeUnlinked -> Stage.UnlinkOldPhone
            phoneNumberVerifying -> Stage.CodeInput
            else -> Stage.PhoneInput
        }

        val mode = when {
            phoneNumberIsVerified -> ChangeMode.Change
            else -> ChangeMode.Create
        }

        // Only a number under verification is prefilled. Otherwise the input starts as an empty
        // string, not null.
        val phoneNumber = when {
            phoneNumberVerifying -> contact?.verifyingValue
            else -> ""
        }

        // When present, repeatTime becomes the codeRefreshTime that starts the countdown.
        val refreshTime = contact?.repeatTime?.let(DateFormatter::fromMillis)

        // Replaces the state wholesale, so any number, code or errors entered before are
        // discarded.
        state.value = AddOrChangePhoneNumberState(
            stage = stage,
            mode = mode,
            contact = contact,
            phoneNumber = phoneNumber,
            phoneInputError = null,
            phoneNumberInUse = false,
            verificationCode = null,
            codeInputError = null,
            codeRefreshTime = refreshTime
        )
    }

    /**
     * Проверяет введенный код подтверждения.
     */
    fun checkVerificationCode() {
        // The snapshot is taken before the coroutine launches, so the stage sent to the use case
        // is the one at click time.
        val currentState = state.value

        // Without a code or a contact id, the call is silently ignored.
        val verificationCode = currentState.verificationCode ?: return

        val contactId = currentState.contact?.id ?: return

        viewModelScope.launch {
            val result = try {
                LoadingIndicator.show(this@AddOrChangePhoneNumberViewModel, LoadingStateImpl())
                // true only in UnlinkOldPhone; CodeInput sends false.
                val retryWithSmsVerify = currentState.stage == Stage.UnlinkOldPhone
                checkVerificationCodeUseCase(
                    contactId,
                    verificationCode,
                    retryWithSmsVerify
                )
            } finally {
                LoadingIndicator.hide(this@AddOrChangePhoneNumberViewModel)
            }

            result.onSuccess { verificationResult ->
                applyVerificationResult(verificationResult)
            }

            result.onFailure {
                // Every failure shows the same default error snackbar.
                showError(it)
            }
        }
    }

    /**
     * Общая обработка нажатия кнопки «Назад».
     */
    fun onBackPressed() {
        // While a code is awaited, leaving needs a confirmed rollback. In any other stage the flow
        // ends at once with the current contact, which may be null.
        when (state.value.stage) {
            Stage.CodeInput, Stage.UnlinkOldPhone -> {
                showRollbackDialog()
            }
            else -> {
                cancelChange()
            }
        }
    }

    /**
     * Показывает диалог отмены смены номера телефона.
     */
    internal fun showRollbackDialog() {
        // The positive button carries the cancel label and the negative one the confirm label. So
        // only BUTTON_NEGATIVE starts the rollback, and any other result leaves the state
        // untouched.
        DialogManager.show(
            this,
            DialogParams(
                title = R.string.profile_phone_rollback_alert_title,
                message = R.string.profile_phone_rollback_alert_message,
                positiveButton = R.string.profile_phone_rollback_alert_cancel,
                negativeButton = R.string.profile_phone_rollback_alert_confirm,
                onResult = { which ->
                    if (which == DialogInterface.BUTTON_NEGATIVE) {
                        rollbackPhoneChange()
                    }
                }
            )
        )
    }

    /**
     * Hands back the contact currently held, possibly null, through the coordinator without
     * calling any use case.
     */
    internal fun cancelChange() {
        val contact = state.value.contact

        coordinator.finishWithResult(contact)
    }

    private fun rollbackPhoneChange() {
        val contact = state.value.contact

        // Without a contact id the rollback is skipped.
        val contactId = contact?.id ?: return

        viewModelScope.launch {
            val result = try {
                LoadingIndicator.show(this@AddOrChangePhoneNumberViewModel, LoadingStateImpl())
                cancelChangeContactUseCase(contactId)
            } finally {
                LoadingIndicator.hide(this@AddOrChangePhoneNumberViewModel)
            }

            result.onSuccess { restoredContact ->
                showMessage(R.string.profile_setup_snackbar_phone_number_change_canceled)
                // Returns to PhoneInput with the contact from the use case. The typed number, code
                // and refresh time are left as they were.
                updateState { copy(stage = Stage.PhoneInput, contact = restoredContact) }
            }

            result.onFailure {
                showError(it)
            }
        }
    }

    /**
     * The throwable is not inspected; every failure shows the same default error message.
     */
    private fun showError(throwable: Throwable) {
        showMessage(
            R.string.profile_contact_error_snackbar_default,
            MessageType.ERROR
        )
    }

    private fun showExitDialogWithCancel() {
        DialogManager.show(
            this,
            DialogParams(
                title = R.string.dialog_exit_title,
                message = R.string.dialog_exit_message,
                positiveButton = R.string.dialog_exit_submit,
                negativeButton = R.string.dialog_exit_cancel,
                onResult = { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        coordinator.exitFlow()
                    }
                }
            )
        )
    }

    private fun showExitDialog() {
        DialogManager.show(
            this,
            DialogParams(
                title = R.string.dialog_exit_title,
                message = R.string.dialog_exit_message,
                positiveButton = R.string.dialog_exit_submit,
                negativeButton = R.string.dialog_exit_cancel,
                onResult = { which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        coordinator.finishFlow()
                    }
                }
            )
        )
    }

    /**
     * Передает телефонный номер на верификацию.
     */
    private fun createOrChangePhone() {
        val currentState = state.value

        // The continue button is already disabled in this case, but the guard also covers direct
        // calls.
        if (!currentState.isPhoneNumberValid) {
            return
        }

        // A null id is passed through as is when no contact is loaded.
        val contactId = currentState.contact?.id

        // Sends the same filtered form that isPhoneNumberValid measured, e.g. "+7(912)3456789".
        // The elvis return cannot fire after the validity check, because a null number is never
        // valid.
        val phoneNumber = currentState.phoneNumber
            ?.filter { it.isDigit() || it == '(' || it == ')' || it == '+' }
            ?: return

        viewModelScope.launch {
            val result = try {
                LoadingIndicator.show(this@AddOrChangePhoneNumberViewModel, LoadingStateImpl())
                createOrChangeMobilePhoneUseCase(
                    contactId,
                    phoneNumber
                )
            } finally {
                LoadingIndicator.hide(this@AddOrChangePhoneNumberViewModel)
            }

            result.onSuccess { changeResult ->
                applyChangeResult(changeResult)
            }

            result.onFailure {
                showError(it)
            }
        }
    }

    /**
     * Повторно запрашивает код подтверждения.
     */
    internal fun refreshVerificationCode() {
        val currentState = state.value

        // Without a contact id the refresh request is skipped.
        val contactId = currentState.contact?.id ?: return

        viewModelScope.launch {
            val result = try {
                LoadingIndicator.show(this@AddOrChangePhoneNumberViewModel, LoadingStateImpl())
                // Same flag rule as checkVerificationCode: true only in UnlinkOldPhone.
                val isUnlinkStage = currentState.stage == Stage.UnlinkOldPhone
                refreshVerificationCodeUseCase(
                    contactId,
                    isUnlinkStage
                )
            } finally {
                LoadingIndicator.hide(this@AddOrChangePhoneNumberViewModel)
            }

            result.onSuccess { refreshResult ->
                updateState {
                    // A new refresh time restarts codeRefreshTimer through transformLatest.
                    copy(codeRefreshTime = refreshResult.codeRefreshTime)
                }
            }

            result.onFailure {
                showError(it)
            }
        }
    }

    private fun applyChangeResult(result: CreateOrChangeMobilePhoneUseCase.Result) {
        updateState {
            when (result) {
                is CreateOrChangeMobilePhoneUseCase.Result.CodeRequired -> {
                    // The returned contact replaces the old one, so later check, refresh and
                    // rollback calls use its id. The typed code is not cleared here.
                    copy(
                        stage = Stage.CodeInput,
                        contact = result.contact,
                        phoneNumberInUse = result.phoneInUse,
                        codeRefreshTime = result.codeRefreshTime
                    )
                }
                // Only the stage changes. Continue then finishes with the current contact via
                // cancelChange.
                CreateOrChangeMobilePhoneUseCase.Result.Restore -> {
                    copy(
                        stage = Stage.Restore
                    )
                }
            }
        }
    }

    private fun applyVerificationResult(result: CheckVerificationCodeUseCase.Result) {
        when (result) {
            // Clears the code and its error so the user types again; the stage stays the same.
            CheckVerificationCodeUseCase.Result.Timeout -> {
                updateState {
                    copy(verificationCode = null, codeInputError = null)
                }
            }
            is CheckVerificationCodeUseCase.Result.Verified -> {
                val contact = result.contact

                // Same unlink test as in applyContact. If both vrfDate and vrfDays are set, the
                // user stays on the screen for a second code; otherwise the flow ends with the
                // verified contact.
                if (contact.vrfDate != null && contact.vrfDays != null) {
                    updateState {
                        copy(stage = Stage.UnlinkOldPhone, contact = contact)
                    }
                } else {
                    coordinator.finishWithResult(contact)
                }
            }
            is CheckVerificationCodeUseCase.Result.WrongCode -> {
                val attempts = result.attemptsLeft

                // A null count gives the generic text and 0 gives the attempts-exhausted text. Any
                // other count fills the format; for example, 2 gives the message with 2 attempts
                // left.
                val warning = when {
                    attempts == null -> {
                        R.string.profile_setup_wrong_code
                            .localizedText()
                    }
                    attempts == 0 -> {
                        R.string
                            .profile_setup_wrong_code_with_retry_exceeded
                            .localizedText()
                    }
                    else -> {
                        R.string
                            .profile_setup_wrong_code_with_retry_count_f
                            .localizedText(result.attemptsLeft)
                    }
                }

                updateState {
                    // Only the error changes, and the wrong code stays in the field. isCodeValid
                    // stays false until the code is edited, because editing clears the error.
                    copy(codeInputError = warning)
                }
            }
        }
    }

    /**
     * Сохраняет введенный телефонный номер.
     *
     * @param phone телефонный номер
     */
    fun onPhoneNumberChanged(phone: String) {
        updateState {
            // Any edit clears both the input error and the in-use flag, which also removes the red
            // warning.
            copy(phoneNumber = phone, phoneInputError = null, phoneNumberInUse = false)
        }
    }

    /**
     * Сохраняет введенный код подтверждения.
     */
    fun onVerificationCodeChanged(code: String) {
        // Comparing against orEmpty means an empty input is ignored while no code is stored. In
        // that case verificationCode stays null and any codeInputError is kept.
        val current = state.value.verificationCode.orEmpty()

        // Skipping an unchanged code keeps codeInputError when the field re-emits the same text.
        if (current == code) {
            return
        }

        updateState {
            copy(verificationCode = code, codeInputError = null)
        }
    }

    /**
     * Возвращает предупреждение о недоступности номера телефона.
     */
    private fun createPhoneUnavailableWarning(): NavigationEvent {
        return NavigationEvent(
            icon = R.drawable.ic_attention_red.imageSourceOf(),
            title = R.string.profile_phone_warning_phone_unavailable_title.localizedText(),
            description = R.string.profile_phone_warning_phone_unavailable_message.localizedText(),
        )
    }

    /**
     * Возвращает предупреждение о занятости номера телефона.
     */
    private fun createPhoneInUseWarning(): NavigationEvent {
        return NavigationEvent(
            icon = R.drawable.ic_attention_red.imageSourceOf(),
            title = R.string.profile_phone_warning_phone_in_use_title.localizedText(),
            description = R.string.profile_phone_warning_phone_in_use_message.localizedText(),
        )
    }

    /**
     * Возвращает предупреждение о скорой отвязке номера телефона.
     */
    private fun createVerificationWarning(contact: Contact): NavigationEvent? {
        // There is no warning when the preference forbids phone changes, or when either unlink
        // field is missing.
        if (profilePrefs.isPhoneChangeAllowed().not()) {
            return null
        }
        val days = contact.vrfDays ?: return null
        val date = contact.vrfDate ?: return null

        // days picks the plural form and also fills the number in the text; for example, 3 fills
        // the days_f form with 3. The date is formatted with the "d MMMM" pattern.
        return NavigationEvent(
            icon = R.drawable.ic_attention.imageSourceOf(),
            title = R.string.profile_phone_warning_phone_will_be_changed_title.localizedText(),
            description = R.string.profile_phone_warning_phone_will_be_changed_message_f.localizedText(
                resources.getQuantityString(
                    R.plurals.days_f,
                    days,
                    days
                ),
                DateFormatter.format(date, "d MMMM")
            )
        )
    }

    private companion object


    /** Флоу для заголовка экрана */
    class TitleResourceFlow(private val source: Flow<ChangeMode>) : Flow<LocalizedText?> {

        override suspend fun collect(collector: FlowCollector<LocalizedText?>) {
            // Maps each ChangeMode from the source to the matching title as it arrives. Repeats
            // are not dropped, so equal modes emit equal titles again.
            source.collect(TitleResourceCollector(collector))
        }

        class TitleResourceCollector(private val collector: FlowCollector<LocalizedText?>) : FlowCollector<ChangeMode> {

            override suspend fun emit(value: ChangeMode) {
                collector.emit(
                    when (value) {
                        ChangeMode.Create -> R.string.account_setup_add_phone_number.toLocalizedText()
                        ChangeMode.Change -> R.string.account_setup_change_phone_number.toLocalizedText()
                    }
                )
            }
        }
    }

    /** Флоу для номера телефона */
    class PhoneNumberTextFlow(private val source: Flow<AddOrChangePhoneNumberState>) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(PhoneNumberTextCollector(collector))
        }

        class PhoneNumberTextCollector(private val collector: FlowCollector<String>) : FlowCollector<AddOrChangePhoneNumberState> {

            /**
             * Every state emission yields the number text, with null turned into an empty string.
             */
            override suspend fun emit(value: AddOrChangePhoneNumberState) = collector.emit(value.phoneNumber.orEmpty())
        }
    }

    /** Флоу для подзаголовка экрана */
    class ScreenSubtitleFlow(private val source: Flow<AddOrChangePhoneNumberState>) : Flow<String> {

        override suspend fun collect(collector: FlowCollector<String>) {
            source.collect(ScreenSubtitleCollector(collector))
        }

        class ScreenSubtitleCollector(private val collector: FlowCollector<String>) : FlowCollector<AddOrChangePhoneNumberState> {

            /**
             * Emits the verification code for every state, with null turned into an empty string.
             */
            override suspend fun emit(value: AddOrChangePhoneNumberState) = collector.emit(value.verificationCode.orEmpty())
        }
    }

    /** Флоу для кнопки действия */
    class ActionButtonFlow(
        private val source: Flow<AddOrChangePhoneNumberState>,
        private val model: AddOrChangePhoneNumberViewModel,
    ) : Flow<ButtonModel?> {

        override suspend fun collect(collector: FlowCollector<ButtonModel?>) {
            source.collect(ActionButtonCollector(collector, model))
        }

        class ActionButtonCollector(
            private val collector: FlowCollector<ButtonModel?>,
            private val model: AddOrChangePhoneNumberViewModel,
        ) : FlowCollector<AddOrChangePhoneNumberState> {

            override suspend fun emit(value: AddOrChangePhoneNumberState) {
                // Emits one button per state, with no deduplication. SetupError falls into else
                // and yields null; the error screen has its own action button.
                val button: ButtonModel? = when (value.stage) {
                    Stage.PhoneInput -> ButtonModel(
                        label = R.string.profile_setup_get_code.toLocalizedText(),
                        isEnabled = value.isPhoneNumberValid,
                        onClick = TrackEventAndReloadAction(model)
                    )
                    Stage.UnlinkOldPhone, Stage.CodeInput -> ButtonModel(
                        label = R.string.profile_setup_continue.toLocalizedText(),
                        isEnabled = value.isCodeValid,
                        onClick = ReloadAction(model)
                    )
                    // No isEnabled is given here, so the ButtonModel default applies.
                    Stage.Restore -> ButtonModel(
                        label = R.string.profile_setup_restore.toLocalizedText(),
                        onClick = ResendCodeAction(model)
                    )
                    else -> null
                }
                collector.emit(button)
            }
        }
    }

    /** Флоу для текста предупреждения о замене номера */
    class FormattedPhoneFlow(
        private val source: Flow<AddOrChangePhoneNumberState>,
        private val model: AddOrChangePhoneNumberViewModel,
    ) : Flow<LocalizedText?> {

        override suspend fun collect(collector: FlowCollector<LocalizedText?>) {
            source.collect(FormattedPhoneCollector(collector, model))
        }

        class FormattedPhoneCollector(
            private val collector: FlowCollector<LocalizedText?>,
            private val model: AddOrChangePhoneNumberViewModel,
        ) : FlowCollector<AddOrChangePhoneNumberState> {

            /**
             * Text is emitted only in UnlinkOldPhone, and only when the contact has a value; every
             * other state emits null.
             */
            override suspend fun emit(value: AddOrChangePhoneNumberState) = collector.emit(
                if (value.stage == Stage.UnlinkOldPhone) value.contact?.value?.let { warning(it) } else null
            )

            private fun warning(phone: String): LocalizedText {
                val str = SpannableStringBuilder().apply {
                    append(model.resources.getText(R.string.profile_phone_info_phone_will_be_changed))
                    append("\n")
                    val span = StyleSpan(Typeface.BOLD)
                    // pos marks where the number starts, so the bold span covers only the masked
                    // number and not the heading line.
                    val pos = length
                    // перед наложением маски в номере остаются только цифры, скобки и плюс
                    append(
                        phone.filter { it.isDigit() || it in listOf('(', ')', '+') }
                            .applyMask("## ##### ###-##-##")
                    )
                    // SPAN_INCLUSIVE_EXCLUSIVE extends the span to text inserted at its start, but
                    // not to text inserted at its end.
                    setSpan(span, pos, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                // SpannedString makes an immutable copy of the builder, spans included, before it
                // is wrapped as LocalizedText.
                return SpannedString(str).toLocalizedText()
            }
        }
    }

    /** Флоу для экрана ошибки */
    class ErrorScreenFlow(
        private val source: Flow<AddOrChangePhoneNumberState>,
        private val model: AddOrChangePhoneNumberViewModel,
    ) : Flow<ErrorState?> {

        override suspend fun collect(collector: FlowCollector<ErrorState?>) {
            source.collect(ErrorScreenCollector(collector, model))
        }

        class ErrorScreenCollector(
            private val collector: FlowCollector<ErrorState?>,
            private val model: AddOrChangePhoneNumberViewModel,
        ) : FlowCollector<AddOrChangePhoneNumberState> {

            /**
             * Emits the error screen for every SetupError state and null for all others. The
             * screen's action button handler is built from the model.
             */
            override suspend fun emit(value: AddOrChangePhoneNumberState) = collector.emit(
                if (value.stage == Stage.SetupError) ErrorState(
                    title = R.string.profile_phone_error_screen_default_title.toLocalizedText(),
                    description = R.string.profile_phone_error_screen_default_message.toLocalizedText(),
                    actionButton = ButtonModel(
                        label = R.string.profile_phone_error_screen_default_action.toLocalizedText(),
                        onClick = ShowInputErrorAction(model)
                    )
                ) else null
            )
        }
    }
}
