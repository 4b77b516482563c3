/*
 * Drives the guide screen of a two-factor confirmation: it polls the status of one confirmation
 * request, retries failed polls, and hands a verified result to the base class, or lets the user
 * ask for an SMS code instead. setRequestData stores the request id and the offered methods that
 * polling and sendCode read, and reInit fills the user's initials from profile prefs. Each poll is
 * its own coroutine that, when it must poll again, waits and launches the next one, storing it in
 * job so cancelJob stops the latest. Errors end in a snackbar, then navigation back after 3 s.
 */
package ru.obvera.twofactorauth.presentation.viewmodel

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.sideauthorization_api.data.ConfirmationRepository
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.data.models.ConfirmStatus
import ru.obvera.sideauthorization_api.data.models.GetCodeResponse
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.twofactorauth.R
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import ru.obvera.twofactorauth.confirmation.ConfirmationInfo

class TwoFactorAuthGuideViewModel(
    private val appContext: Context,
    authCoordinator: AuthCoordinator,
    private val twoFactorAuthRepository: ConfirmationRepository,
    twoFactorAuthCoordinator: ConfirmationCoordinator,
    private val sideAuthInteractor: SideAuthInteractor,
    private val profilePrefs: ProfilePrefs,
    sideAuthRepository: SideAuthRepository
): BaseTwoFactorAuthViewModel(authCoordinator, twoFactorAuthCoordinator, sideAuthRepository) {
    companion object {
        /**
         * Wait before retrying a poll that failed with an error.
         */
        const val POLLING_DELAY = 5000L
        /**
         * Wait between polls while the request is still NOT_VERIFIED.
         */
        const val CORRECT_POLLING_DELAY = 2000L
        /**
         * Retry count at which an error is shown instead of retried.
         */
        const val MAX_COUNT = 2
    }

    /**
     * Initials of the profile name, set in reInit; a first name starting with A and a last name
     * starting with B give "AB".
     */
    private val _initials = MutableStateFlow("")
    val initials: StateFlow<String> = _initials.asStateFlow()
    val phone: Flow<String> = profilePrefs.getPhoneFlow()
    /**
     * Filled by setRequestData; sendCode reads its attemptApplication.
     */
    val guideState: MutableStateFlow<ConfirmationInfo?> = MutableStateFlow<ConfirmationInfo?>(null)

    /**
     * Latest poll coroutine; each startPolling call overwrites it.
     */
    private var job: Job? = null
    /**
     * Set by setRequestData and sent with every status poll and OTP request.
     */
    private var requestId = ""
    private val textState = MutableStateFlow<String?>(null)
    private val numberState = MutableStateFlow<Int?>(null)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // firstOrNull lets an empty first or last name add nothing instead of throwing.
        _initials.value = buildString {
            profilePrefs.getFirstName().firstOrNull()?.let { append(it) }
            profilePrefs.getLastName().firstOrNull()?.let { append(it) }
        }
    }

    override fun onViewCreated() {
        // The first poll starts with a retry count of 0.
        startPolling(0)
    }

    private fun Int.isMaxRetry(): Boolean {
        // Equality is enough because scheduleRetry only raises the count while it is below
        // MAX_COUNT.
        return this == MAX_COUNT
    }

    private fun startPolling(count: Int) {
        // A retry launches its coroutine from inside the old one but in modelScope, so it is not a
        // child and outlives the finished poll.
        job = modelScope.launch(ioDispatcher) {
            try {
                val checkCodeResponse = twoFactorAuthRepository.getCodeStatus(requestId)
                // Code details or a verified status are checked before the error, so a response
                // that carries both is handled as success: the code, or the scopes still to grant.
                when {
                    checkCodeResponse.data?.run { accessCodeDetails != null || status == ConfirmStatus.VERIFIED } == true -> {
                        // data was checked non-null in the condition above.
                        val response = checkCodeResponse.data!!
                        handleCodeResponse(response)
                    }
                    checkCodeResponse.error != null -> {
                        val error = checkCodeResponse.error!!
                        when {
                            error.isNetworkError -> {
                                // Trace: poll 0 fails and waits 5 s, poll 1 fails and waits 5 s,
                                // poll 2 fails and shows the message, so three attempts happen
                                // before the user sees an error.
                                val message = if (count.isMaxRetry()) {
                                    R.string.network_error_message
                                } else {
                                    scheduleRetry(count)
                                    // Skips the snackbar below; scheduleRetry has already launched
                                    // the next poll.
                                    return@launch
                                }
                                showErrorSnackbar(message)
                            }
                            else -> {
                                // Non-network errors follow the same three-attempt path but end
                                // with the server error text.
                                val message = if (count.isMaxRetry()) {
                                    R.string.server_error
                                } else {
                                    scheduleRetry(count)
                                    return@launch
                                }
                                showErrorSnackbar(message)
                            }
                        }
                    }
                    // With neither usable data nor an error, this poll ends silently and no
                    // further poll is launched.
                    checkCodeResponse.data == null -> {
                    }
                    else -> {
                        // Any other status (a declined push) ends the side sign-in.
                        // NOT_VERIFIED keeps polling every 2 s, and the retry counter resets to 0.
                        if (checkCodeResponse.data?.status != ConfirmStatus.NOT_VERIFIED) {
                            authCoordinator.close()
                        } else {
                            delay(CORRECT_POLLING_DELAY)
                            startPolling(0)
                        }
                    }
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancelJob stops polling without the generic error snackbar
                // below.
                throw e
            } catch (e: Exception) {
                // Any other exception, including one thrown while handling a verified response,
                // ends in the generic error and navigation back.
                showErrorSnackbar(R.string.delegate_auth_error)
            }
        }
    }

    /**
     * The delay runs inside the current coroutine, so cancelling job during the wait stops the
     * chain before the next poll starts.
     */
    private suspend fun scheduleRetry(count: Int) {
        delay(POLLING_DELAY)
        startPolling(count + 1)
    }

    /**
     * Posts the error, waits 3 s so it can be seen, then leaves the screen.
     */
    private suspend fun showErrorSnackbar(messageRes: Int) {
        snackBarEvent.value = Event(SnackBarConfig(MessageType.ERROR, messageRes))
        delay(3000)
        authCoordinator.navigateBack()
    }

    /**
     * Adds the redirect URL from the current side-auth session and passes both to the base class
     * overload.
     */
    private suspend fun handleCodeResponse(response: GetCodeResponse) {
        val redirectUrl = sideAuthInteractor.getSessionInfo()?.redirectUrl.orEmpty()
        handleCodeResponse(response, redirectUrl)
    }

    /**
     * Asks the server to send an OTP for requestId and opens SMS confirmation with the returned
     * limits; setRequestData must have run first, since a missing attemptApplication is treated
     * like a missing field.
     */
    fun sendCode() {
        // Shown on the caller's thread and hidden on uiDispatcher once the request returns,
        // whatever its outcome.
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val response = twoFactorAuthRepository.sendOtp(requestId)
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@TwoFactorAuthGuideViewModel)
                response.error?.let { error ->
                    NetworkErrorHandler.handle(error)
                    val redirectUrl = sideAuthInteractor.getSessionInfo()?.redirectUrl.orEmpty()

                    // handleNetworkError gets the redirect URL and a fallback that shows a network
                    // or server error snackbar.
                    handleNetworkError(error, redirectUrl) {
                        val text = when {
                            error.isNetworkError -> R.string.network_error_message
                            else -> R.string.server_error
                        }
                        snackBarEvent.value = Event(SnackBarConfig(MessageType.ERROR, text))
                    }
                } ?: run {
                    // If data is also null nothing else happens, so only the loading indicator
                    // disappears.
                    response.data?.let { data ->
                        try {
                            // Each absent value throws NoSuchFieldException, which the catch below
                            // turns into redirectWithDefaultError.
                            twoFactorAuthCoordinator.openSmsConfirmation(
                                requestId,
                                data.renewTimeoutSecs ?: throw NoSuchFieldException(),
                                data.verifyTimeoutSecs ?: throw NoSuchFieldException(),
                                data.renewAttemptsLeft ?: throw NoSuchFieldException(),
                                data.verifyAttemptsLeft ?: throw NoSuchFieldException(),
                                6,
                                guideState.value?.attemptApplication ?: throw NoSuchFieldException(),
                                data.phone ?: throw NoSuchFieldException()
                            )
                        } catch (e: Exception) {
                            val redirectUrl = sideAuthInteractor.getSessionInfo()?.redirectUrl.orEmpty()
                            redirectWithDefaultError(redirectUrl)
                        }
                    }
                }
            }
        }
    }

    /**
     * Must be called before polling or sendCode need the request; for example methods "sms, push"
     * becomes ["sms", "push"], and null methods give a null list.
     */
    fun setRequestData(
        requestId: String,
        methods: String?,
        maskedPhone: String?,
        maskedEmail: String?
    ) {
        this.requestId = requestId
        // whitespace is stripped before the comma-separated list is split
        guideState.value = ConfirmationInfo(
            methods?.filterNot { it.isWhitespace() }?.split(","),
            maskedPhone,
            maskedEmail
        )
    }

    /** «Назад» ends the side sign-in as a declined push does. */
    fun navigateBack() {
        authCoordinator.close()
    }

    /**
     * Cancels only the coroutine stored last, which is the one currently polling or waiting.
     */
    fun cancelJob() {
        job?.cancel()
    }
}
