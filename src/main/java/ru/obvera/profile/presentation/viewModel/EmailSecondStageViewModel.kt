/*
 * Drives the second step of confirming an email: it loads the user's contacts, shows the current
 * and pending email, counts down until a code may be resent, and checks the code the user typed.
 * Each piece of screen state lives in a private mutable flow that is exposed read-only. The email
 * Contact cached by loadContacts is what resendCode, submitCode and the cancel dialog act on.
 * resendCode returns early while that contact is still null. Each server call shows the shared
 * loading indicator and hides it in a finally block. Results go to ProfileCoordinator:
 * closeWithResult passes the verified flag, and the two "not verified" and discard paths set a
 * contact status.
 */
package ru.obvera.profile.presentation.viewModel

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.R
import ru.obvera.profile.data.BannerConfirmData
import ru.obvera.profile.data.UserContacts
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.usecase.CancelEmailChangeUseCase
import ru.obvera.profile.presentation.usecase.CheckCodeRequest
import ru.obvera.profile.presentation.usecase.CheckCodeUseCase
import ru.obvera.profile.presentation.usecase.GetContactsUseCase
import ru.obvera.profile.presentation.usecase.ResendCodeUseCase
import ru.obvera.profile.presentation.usecase.toEmailContact
import ru.obvera.profile.presentation.usecase.toVerifyingContact
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.domain.ContactItemStatus
import timber.log.Timber

/**
 * ViewModel для экрана второго этапа добавления/обновления Email
 */
class EmailSecondStageViewModel(
    private val profileCoordinator: ProfileCoordinator,
    private val getContactsUseCase: GetContactsUseCase,
    private val cancelEmailChangeUseCase: CancelEmailChangeUseCase,
    private val resendCodeUseCase: ResendCodeUseCase,
    private val checkCodeUseCase: CheckCodeUseCase,
    private val profilePrefs: ProfilePrefs,
) : BaseViewModelScreen() {

    /**
     * Only one countdown is kept; startResendTimer replaces it and onCleared cancels it, so no
     * timer keeps writing flows after the ViewModel is gone.
     */
    private var resendTimer: CountDownTimer? = null

    /**
     * Email contact from the last successful loadContacts, null before that; a failed reload
     * leaves the previous value in place, and resendCode overwrites its repeatTime in place.
     */
    private var contact: Contact? = null

    /**
     * Text last given to setEnteredEmail; submitCode sends it, trimmed, as the code, and sends
     * nothing while it is null.
     */
    private var enteredEmail: String? = null
    /**
     * Raised when reInit receives a code in its arguments and lowered by
     * consumePendingCodeFromLink, so the pending code is reported only once.
     */
    private var hasPendingCodeFromLink: Boolean = false

    /**
     * Starts as loading so collectors show progress before the first request finishes.
     */
    private val contactsState = MutableStateFlow<Resource<UserContacts>>(Resource.loading())
    val contactsStateFlow = contactsState.asStateFlow()

    /**
     * Created without replay, so banner data emitted while nobody is collecting is dropped rather
     * than delivered later.
     */
    private val bannerConfirmEvents = MutableSharedFlow<BannerConfirmData>()

    /** Events publisher for banner confirmation state, expiry time and days left */
    val bannerConfirmFlow = bannerConfirmEvents.asSharedFlow()

    /**
     * Флаг ошибки повторной отправки кода или отмены изменения e-mail
     */
    private val codeErrorState = MutableStateFlow(false)
    val codeErrorFlow = codeErrorState.asStateFlow()

    /**
     * Milliseconds left before a resend is allowed, set on each one-second tick; it is null until
     * a timer first ticks and keeps its last tick value after the countdown ends.
     */
    private val resendTimeState = MutableStateFlow<Long?>(null)
    val resendTimeFlow = resendTimeState.asStateFlow()

    /**
     * Holds the latest rejection; a later Verified result does not clear it.
     */
    private val checkCodeResultState = MutableStateFlow<CheckCodeUseCase.CheckCodeResult.Rejected?>(null)
    val checkCodeResultFlow = checkCodeResultState.asStateFlow()

    /**
     * Флаг возможности повторной отправки кода
     */
    private val canResendState = MutableStateFlow(false)
    val canResendFlow = canResendState.asStateFlow()

    /**
     * Флаг отправки кода
     */
    private val isSendingState = MutableStateFlow(true)
    /**
     * Starts true, is set false when a rejection reports zero attempts left, and is set true again
     * after a successful resend.
     */
    val isSendingFlow = isSendingState.asStateFlow()

    /**
     * Результат ввода кода: true, если код подтверждён
     */
    private val codeVerifiedState = MutableStateFlow(false)
    val codeVerifiedFlow = codeVerifiedState.asStateFlow()

    /**
     * Сбрасывается в false после успешной отмены изменения e-mail
     */
    private val busyState = MutableStateFlow<Boolean?>(null)
    /**
     * Stays null until a cancellation succeeds, since false is the only value this class ever
     * writes.
     */
    val busyFlow = busyState.asStateFlow()

    /**
     * Receives the code from reInit arguments only; setEnteredEmail does not touch it, so
     * submitCode sees that code only after the UI passes it back through setEnteredEmail.
     */
    private val enteredEmailState = MutableStateFlow<String?>(null)
    val enteredEmailFlow = enteredEmailState.asStateFlow()

    /**
     * A "confirmCodeKey" string in the arguments marks a pending code and publishes it; contacts
     * are reloaded either way.
     */
    override fun reInit(args: Bundle) {
        super.reInit(args)
        val reInitConfirmCode = args.getString("confirmCodeKey")
        if (reInitConfirmCode != null) {
            setPendingCodeFromLink(true)
            enteredEmailState.value = reInitConfirmCode
        }
        loadContacts()
    }

    /**
     * On success caches the email contact, publishes the verifying contact's value as newEmail and
     * the cached contact's value as email, emits banner data, and restarts the timer when
     * repeatTime is present; on failure logs and publishes the error.
     */
    fun loadContacts() {
        // Сбрасываем состояние в загрузку
        contactsState.value = Resource.loading()
        viewModelScope.launch {
            LoadingIndicator.show(this@EmailSecondStageViewModel, LoadingConfig())
            try {
                getContactsUseCase.execute()
                    .onSuccess { contacts ->
                        contact = contacts.toEmailContact
                        val newEmail = contacts.toVerifyingContact?.value
                        val oldEmail = contact?.value
                        contactsState.value = Resource.success(
                            UserContacts(
                                newEmail = newEmail,
                                email = oldEmail,
                                phone = null
                            )
                        )

                        val confirmBannerData = BannerConfirmData(
                            profilePrefs.isEmailConfirmed(),
                            this@EmailSecondStageViewModel.contact?.vrfDays,
                            this@EmailSecondStageViewModel.contact?.vrfDate
                        )
                        bannerConfirmEvents.emit(confirmBannerData)
                        // repeatTime is treated as an absolute time in epoch milliseconds, since
                        // startResendTimer subtracts the current time from it.
                        contact?.repeatTime?.let { startResendTimer(it) }
                    }.onFailure {
                        Timber.e(it)
                        contactsState.value = Resource.error(it)
                    }
            } finally {
                LoadingIndicator.hide(this@EmailSecondStageViewModel)
            }
        }
    }

    /**
     * Sends the code again for the cached contact; without a loaded contact nothing happens and
     * the loading indicator is never shown.
     */
    fun resendCode() {
        viewModelScope.launch {
            // Если контакта нет, то нельзя отправить код повторно
            val localContact = contact ?: return@launch

            LoadingIndicator.show(this@EmailSecondStageViewModel, LoadingConfig())
            try {
                resendCodeUseCase.execute(localContact)
                    .onSuccess {
                        // Keeps the cached contact's repeatTime in step with the server response
                        // before the timer restarts from the same value.
                        contact?.repeatTime = it.repeatTime
                        bannerConfirmEvents.emit(
                            BannerConfirmData(
                                profilePrefs.isEmailConfirmed(),
                                localContact.vrfDays,
                                localContact.vrfDate
                            )
                        )
                        // Перезапускаем таймер
                        it.repeatTime?.let { startResendTimer(it) }
                        // Блокируем повторную отправку до окончания таймера
                        canResendState.value = false
                        // Undoes the false set after attempts ran out, so code entry is possible
                        // again for the new code.
                        isSendingState.value = true
                    }
                    .onFailure {
                        // При ошибке сообщаем об этом UI
                        codeErrorState.value = true
                    }
            } finally {
                LoadingIndicator.hide(this@EmailSecondStageViewModel)
            }
        }
    }

    /**
     * Example: with timestamp equal to now plus 60000, the timer runs for 60 seconds and ticks
     * every second; a timestamp already in the past gives a non-positive duration, so
     * CountDownTimer calls onFinish at once and resending becomes allowed.
     */
    private fun startResendTimer(timestamp: Long) {
        // Cancelling first keeps two timers from writing the same flows at once.
        cancelResendTimer()

        val now = Calendar.getInstance().timeInMillis
        resendTimer = object : CountDownTimer(timestamp - now, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                resendTimeState.value = millisUntilFinished
            }

            override fun onFinish() {
                // Only enables resending; resendTimeState is left at the last tick value.
                canResendState.value = true
            }
        }.start()
    }

    private fun cancelResendTimer() {
        resendTimer?.cancel()
        resendTimer = null
    }

    override fun onCleared() {
        cancelResendTimer()
        super.onCleared()
    }

    /**
     * Показ диалога "Отмены редактирования e-mail"
     */
    fun showCancelEmailDialog() {
        // Only the positive button acts: it asks the server to cancel the change for the cached
        // contact, then sets busyState false on success or raises the error flag on failure.
        DialogManager.show(
            this, DialogParams(
                message = R.string.email_email_dialog_description,
                positiveButton = R.string.email_email_dialog_positive_btn,
                negativeButton = R.string.email_email_dialog_negative_btn,
                title = R.string.email_email_dialog_title,
                onResult = { result ->
                    if (result == DialogInterface.BUTTON_POSITIVE) {
                        viewModelScope.launch {
                            LoadingIndicator.show(this@EmailSecondStageViewModel, LoadingConfig())
                            try {
                                cancelEmailChangeUseCase.execute(contact)
                                    .onSuccess {
                                        busyState.value = false
                                    }
                                    .onFailure {
                                        codeErrorState.value = true
                                    }
                            } finally {
                                LoadingIndicator.hide(this@EmailSecondStageViewModel)
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Передаёт координатору результат подтверждения кода.
     */
    fun closeWithResult() {
        // Passes whatever the verified flag holds now, so calling it before a successful check, as
        // the error dialog's dismiss does, reports false.
        profileCoordinator.finishWithResult(codeVerifiedState.value)
    }

    /**
     * Reports NOT_VERIFIED to the coordinator with an empty callback and false as the remaining
     * arguments.
     */
    fun onEmailNotVerified() {
        profileCoordinator.setContactStatus(
            contactItemStatus = ContactItemStatus.NOT_VERIFIED,
            {},
            false
        )
    }

    fun setEnteredEmail(email: String?) {
        enteredEmail = email
    }

    /**
     * When the check itself fails, a non-cancelable error dialog appears; dismissing it closes the
     * screen with the current result and its action reloads contacts.
     */
    fun submitCode() {
        viewModelScope.launch {
            // Если код не введен, то отправлять ничего не нужно
            val code = enteredEmail ?: return@launch

            LoadingIndicator.show(this@EmailSecondStageViewModel, LoadingConfig())
            try {
                val request = CheckCodeRequest(
                    code = code.trim(),
                    contactId = contact?.id
                )
                checkCodeUseCase.execute(request)
                    .onSuccess { result ->
                        applyCheckCodeResult(result)
                    }.onFailure {
                        showErrorDialog(
                            title = R.string.email_error_title_stub,
                            description = R.string.common_description_error_with_link,
                            actionTitle = R.string.email_title_update,
                            isCancelable = false,
                            onDismiss = {
                                closeWithResult()
                            },
                            onAction = {
                                // Обновляем данные в UI
                                loadContacts()
                            },
                            coordinator = profileCoordinator
                        )
                    }
            } finally {
                LoadingIndicator.hide(this@EmailSecondStageViewModel)
            }
        }
    }

    /**
     * Example: Rejected with remainingAttempts 2 is only published; with remainingAttempts 0 it
     * also sets isSendingFlow false; Verified sets only the verified flag.
     */
    private fun applyCheckCodeResult(result: CheckCodeUseCase.CheckCodeResult) {
        when (result) {
            is CheckCodeUseCase.CheckCodeResult.Verified -> {
                // Код подтверждён
                codeVerifiedState.value = true
            }
            is CheckCodeUseCase.CheckCodeResult.Rejected -> {
                // Если исчерпали все попытки, сбрасываем флаг отправки
                if (result.remainingAttempts == 0) {
                    isSendingState.value = false
                }
                checkCodeResultState.value = result
            }
        }
    }

    /**
     * Показ диалога "Отмены редактирования e-mail".
     * При нажатии на "Да" контакту выставляется статус [ContactItemStatus.CANCELED]
     */
    fun showDiscardDialog() {
        // Same dialog text as showCancelEmailDialog, but confirming makes no server call here; it
        // only reports CANCELED to the coordinator.
        DialogManager.show(
            this, DialogParams(
                message = R.string.email_email_dialog_description,
                positiveButton = R.string.email_email_dialog_positive_btn,
                negativeButton = R.string.email_email_dialog_negative_btn,
                title = R.string.email_email_dialog_title,
                onResult = { result ->
                    if (result == DialogInterface.BUTTON_POSITIVE) {
                        profileCoordinator.setContactStatus(
                            contactItemStatus = ContactItemStatus.CANCELED,
                            {},
                            false
                        )
                    }
                }
            )
        )
    }

    /**
     * Lets the UI raise or clear the pending-code flag directly, outside reInit.
     */
    fun setPendingCodeFromLink(hasCode: Boolean) {
        hasPendingCodeFromLink = hasCode
    }

    /**
     * Returns true once per raised flag and lowers it, so after reInit with a code the first call
     * returns true and the next returns false.
     */
    fun consumePendingCodeFromLink(): Boolean {
        return if (hasPendingCodeFromLink) {
            hasPendingCodeFromLink = false
            true
        } else false
    }

}
