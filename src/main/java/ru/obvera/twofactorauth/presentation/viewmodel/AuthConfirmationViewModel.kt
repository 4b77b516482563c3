/*
 * Backs a screen where the user approves or declines a pending sign-in request. loadConfirmation
 * must run first: it stores the request id and code that later calls send, formats the request
 * time, and fills the details and avatar initials. pollConfirmation and pollDecline call the
 * repository on the IO dispatcher, then switch to the UI dispatcher to handle the result. A
 * network error only shows a snackbar and leaves the screen open. Other outcomes go through
 * showSnackbarAndHide, which waits HIDE_MESSAGE_DELAY and then calls coordinator.finish.
 */
package ru.obvera.twofactorauth.presentation.viewmodel

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.sideauthorization_api.data.ConfirmationRepository
import ru.obvera.sideauthorization_api.data.models.ConfirmStatus
import ru.obvera.twofactorauth.R
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import ru.obvera.twofactorauth.confirmation.ConfirmationInfo

internal class AuthConfirmationViewModel(
    val appContext: Context,
    private val repository: ConfirmationRepository,
    private val coordinator: ConfirmationCoordinator,
    private val profilePrefs: ProfilePrefs
) : BaseViewModelScreen() {

    companion object {
        /**
         * Output pattern: day, month and two-digit year, then literal text, then hours and
         * minutes.
         */
        private const val DATE_TIME_FORMAT = "dd.MM.yy в HH:mm"
        /**
         * Incoming timestamps carry milliseconds and no zone offset.
         */
        private const val DATE_TIME_FORMAT_FROM_2FA = "yyyy-MM-dd'T'HH:mm:ss.SSS"

        /**
         * Attempts count from 0, so a request is tried at most three times. Attempts 0 and 1 retry
         * on a non-network error, and attempt 2 reports it.
         */
        private const val MAX_POLL_ATTEMPTS = 2
        /**
         * Both this code and the message below must match before the specific push error text is
         * shown.
         */
        private const val ISSUE_CODE_STATE_INVALID = "ESIA-005606"
        private const val MESSAGE_CODE_STATE_INVALID = "SecurityErrorEnum.stateIsInvalid"

        private const val HIDE_MESSAGE_DELAY = 3_000L
    }

    /**
     * These are set only by loadConfirmation. Polling before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var state: String
    private lateinit var requestId: String
    private lateinit var code: String

    private val avatarInitialsSource = MutableStateFlow("")
    val avatarInitials = avatarInitialsSource.asStateFlow()
    val profileFlow = profilePrefs.observeProfile()

    private val errorText = MutableStateFlow<String?>(null)
    private val dateTimeTextSource = MutableStateFlow<String?>(null)
    val dateTimeText: StateFlow<String?> get() = dateTimeTextSource
    /**
     * Starts true. Only a successful decline sets it to false.
     */
    val loadingState = MutableStateFlow(true)
    val confirmationInfo = MutableStateFlow<ConfirmationInfo?>(null)

    private val fancyCircleMask = ContextCompat.getDrawable(appContext, R.drawable.ic_fancy_circle_mask)

    fun loadConfirmation(
        state: String,
        dateTime: String,
        deviceName: String,
        appName: String,
        appLogoUrl: String,
        requestId: String,
        code: String
    ) {
        this.requestId = requestId
        this.code = code
        this.state = state
        // The incoming string is parsed with the 2FA pattern, then reformatted for display.
        dateTimeTextSource.value =
            DateFormatter.format(DateFormatter.parse(dateTime, DATE_TIME_FORMAT_FROM_2FA), DATE_TIME_FORMAT)
        confirmationInfo.value = ConfirmationInfo(
            devices = listOf(deviceName),
            attemptApplication = appName,
            appLogoUrl = appLogoUrl
        )
        // take(1) yields an empty string for an empty name, so the initials may be one character
        // or none.
        avatarInitialsSource.value =
            "${profilePrefs.firstName.take(1)}${profilePrefs.lastName.take(1)}"
    }

    fun pollConfirmation(attempt: Int = 0) {
        // Each retry calls this method again, so the indicator is shown again for every attempt.
        LoadingIndicator.show(this@AuthConfirmationViewModel)
        modelScope.launch(ioDispatcher) {
            val res = repository.confirmPush(requestId, code)
            withContext(uiDispatcher) {
                val error = res.error
                when {
                    error != null -> when {
                        error.isNetworkError -> showNetworkError()
                        // Reached only after two earlier failed attempts. The indicator is hidden
                        // before the error is reported.
                        attempt == MAX_POLL_ATTEMPTS -> {
                            LoadingIndicator.hide(this@AuthConfirmationViewModel)
                            handleResponseError(error)
                        }
                        else -> pollConfirmation(attempt + 1)
                    }
                    else -> {
                        // A null body, or any status other than VERIFIED, is treated as a server
                        // error.
                        if (res.data?.status == ConfirmStatus.VERIFIED) {
                            val appName = confirmationInfo.value?.attemptApplication.orEmpty()
                            showSnackbarAndHide(
                                text = appContext.getString(R.string.fac_snackbar, appName)
                            )
                        } else {
                            showServerError()
                        }
                        // This runs only after showSnackbarAndHide returns, that is, after the
                        // delay and coordinator.finish.
                        LoadingIndicator.hide(this@AuthConfirmationViewModel)
                    }
                }
            }
        }
    }

    fun pollDecline(attempt: Int = 0) {
        LoadingIndicator.show(this@AuthConfirmationViewModel)
        modelScope.launch(ioDispatcher) {
            val res = repository.declinePush(requestId, code)
            withContext(uiDispatcher) {
                val error = res.error
                when {
                    error != null -> when {
                        error.isNetworkError -> showNetworkError()
                        // Same retry rule as confirmation: non-network errors retry until attempt
                        // equals MAX_POLL_ATTEMPTS.
                        attempt == MAX_POLL_ATTEMPTS -> {
                            LoadingIndicator.hide(this@AuthConfirmationViewModel)
                            handleResponseError(error)
                        }
                        else -> pollDecline(attempt + 1)
                    }
                    else -> {
                        // Unlike confirmation, the indicator is hidden before the delayed
                        // snackbar, and any successful response counts as declined.
                        LoadingIndicator.hide(this@AuthConfirmationViewModel)
                        loadingState.value = false
                        val appName = confirmationInfo.value?.attemptApplication.orEmpty()
                        showSnackbarAndHide(
                            text = appContext.getString(R.string.decline_enter, appName)
                        )
                    }
                }
            }
        }
    }

    /**
     * Only notifies the coordinator. No request is sent to the repository.
     */
    fun cancelConfirmation() {
        coordinator.cancel()
    }

    private fun showNetworkError() {
        LoadingIndicator.hide(this)
        snackBarEvent.value =
            Event(SnackBarConfig(MessageType.ERROR, R.string.network_error_message))
    }

    /**
     * Only a 401 whose errorCode equals ISSUE_CODE_STATE_INVALID and whose message contains
     * MESSAGE_CODE_STATE_INVALID, ignoring case, gets the push-specific text. A 401 without
     * errorInfo, or any other code, shows the generic server error.
     */
    private suspend fun handleResponseError(error: NetworkError) {
        when {
            // HTTP 401 Unauthorized
            error.code == 401 -> error.errorInfo?.run {
                when {
                    errorCode == ISSUE_CODE_STATE_INVALID &&
                    errorMessage?.contains(MESSAGE_CODE_STATE_INVALID, true) == true ->
                        showSnackbarAndHide(messageRes = R.string.error_push)
                    else -> showServerError()
                }
            } ?: showServerError()
            else -> showServerError()
        }
    }

    /**
     * Callers pass either a string resource or ready text; messageRes stays 0 when text is used.
     * The call suspends its coroutine for the delay, so code after it runs only once
     * coordinator.finish has been called.
     */
    private suspend fun showSnackbarAndHide(
        @StringRes messageRes: Int = 0,
        text: String? = null,
        type: MessageType = MessageType.INFO
    ) {
        snackBarEvent.value = Event(SnackBarConfig(type, messageRes, text))
        delay(HIDE_MESSAGE_DELAY)
        coordinator.finish()
    }

    private suspend fun showServerError() {
        showSnackbarAndHide(messageRes = R.string.server_error, type = MessageType.ERROR)
    }

}
