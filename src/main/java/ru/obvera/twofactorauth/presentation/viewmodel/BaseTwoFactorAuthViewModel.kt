/*
 * Turns the result of a side-authorization code request, or a network error, into the next screen
 * or a redirect. Subclasses pass a GetCodeResponse to handleCodeResponse, which opens push or SMS
 * confirmation, a scopes or permissions request, or the redirect URI with the access code
 * attached; a missing required field sends the user to baseUrl with DEFAULT_ERROR.
 * handleNetworkError checks for an ended session first, then for a listed error pair that also
 * shows a snackbar, and otherwise hands the error to the caller's action. Each error redirect
 * waits TIME_DELAY before opening baseUrl with an error query.
 */
package ru.obvera.twofactorauth.presentation.viewmodel

import android.net.Uri
import kotlinx.coroutines.delay
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.data.models.GetCodeResponse
import ru.obvera.sideauthorization_api.data.models.Mfa
import ru.obvera.twofactorauth.R
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator

abstract class BaseTwoFactorAuthViewModel(
    open val authCoordinator: AuthCoordinator,
    open val twoFactorAuthCoordinator: ConfirmationCoordinator,
    private val sideAuthRepository: SideAuthRepository,
) : BaseViewModelScreen()  {

    /**
     * True only for status 401 with one of eight code/message pairs, status 400 with one of four,
     * or status 200 with errorCode "invalid_request". Codes must match exactly, but messages are
     * compared ignoring case.
     */
    protected fun isKnownError(status: Int, errorCode: String, errorMessage: String): Boolean {
        return  status == ERROR_UNAUTHORIZED && (
            (errorCode == "ESIA-007014" && errorMessage.equals("OAuthErrorEnum.missedRequestParameter", true)) ||
                (errorCode == "ESIA-005002" && errorMessage.equals("SecurityErrorEnum.invalidSignature", true))||
                (errorCode == "ESIA-007009" && errorMessage.equals("OAuthErrorEnum.unsupportedResponseType", true))||
                (errorCode == "ESIA-005046" && errorMessage.equals("SecurityErrorEnum.hasNoItSystem", true))||
                (errorCode == "ESIA-005011" && errorMessage.equals("SecurityErrorEnum.invalidToken", true))||
                (errorCode == "ESIA-007004" && errorMessage.equals("OAuthErrorEnum.accessDenied", true))||
                (errorCode == "ESIA-007019" && errorMessage.equals("OAuthErrorEnum.noGrants", true))||
                (errorCode == "ESIA-007037" && errorMessage.equals("OAuthErrorEnum.permissionIssueError", true) )
        ) ||
            status == 400 && ( (errorCode == "ESIA-036703"  && errorMessage.equals("ValidationCommonErrorEnum.prm.scope.notAllowed", true) ) ||
            (errorCode == "ESIA-030003" && errorMessage.equals("ValidationCommonErrorEnum.inputParam.error", true)) ||
            (errorCode == "ESIA-030002" && errorMessage.equals("ValidationCommonErrorEnum.field.isEmpty", true)) ||
            (errorCode == "ESIA-038000" && errorMessage.equals("ValidationCommonErrorEnum.organization.notFound", true))) ||
            status == 200 && errorCode == "invalid_request"
    }

    /**
     * The session is cleared in the repository before the redirect starts. The returned flag lets
     * the caller stop further handling.
     */
    suspend fun handleSessionError(errorCode: String, statusCode: Int, baseUrl: String): Boolean {
        val isSessionError = errorCode == ERROR_SESSION_END || statusCode == ERROR_UNAUTHORIZED
        if (isSessionError) {
            sideAuthRepository.cleanSession()
            redirectWithError(baseUrl, errorCode)
        }
        return isSessionError
    }

    open suspend fun handleCodeResponse(getCodeResponse: GetCodeResponse, baseUrl: String) {
        try {
            val scopes = getCodeResponse.scopes
            val permission = getCodeResponse.permissions
            when {
                // MFA branches come first, so PUSH or SMS wins even when scopes or permissions are
                // present.
                getCodeResponse.mfa == Mfa.PUSH -> twoFactorAuthCoordinator.openPushConfirmation(
                    requestId = getCodeResponse.requestId,
                    appName = getCodeResponse.appName ?: throw NoSuchFieldError(),
                    deviceName = getCodeResponse.deviceName ?: throw NoSuchFieldError(),
                    logoUrl = getCodeResponse.appLogoUrl
                )

                getCodeResponse.mfa == Mfa.SMS -> twoFactorAuthCoordinator.openSmsConfirmation(
                    requestId = getCodeResponse.requestId,
                    renewTimeoutSecs = getCodeResponse.otpConfiguration?.renewTimeoutSecs ?: throw NoSuchFieldError(),
                    verifyTimeoutSecs = getCodeResponse.otpConfiguration?.verifyTimeoutSecs ?: throw NoSuchFieldError(),
                    renewAttemptsLeft = getCodeResponse.otpConfiguration?.renewAttemptsLeft ?: throw NoSuchFieldError(),
                    verifyAttemptsLeft = getCodeResponse.otpConfiguration?.verifyAttemptsLeft ?: throw NoSuchFieldError(),
                    verifyCodeLength = VERIFY_CODE_LENGTH,
                    appName = getCodeResponse.appName ?: throw NoSuchFieldError(),
                    code = getCodeResponse.otpConfiguration?.phone ?: throw NoSuchFieldError()
                )

                scopes.isNullOrEmpty() && permission.isNullOrEmpty() -> {
                    val errorCode = getCodeResponse.accessCodeDetails?.redirectUri ?: ""
                    val needAppendRedirectUri = Uri.parse(errorCode).queryParameterNames.isNotEmpty()
                    val baseUri = StringBuilder(errorCode)

                    val accessCode = getCodeResponse.accessCodeDetails?.accessCode
                    val state = getCodeResponse.accessCodeDetails?.state
                    // Code and state are appended only together. If either is null, the redirect
                    // URI is opened unchanged.
                    if (accessCode != null && state != null) {
                        val char = if (needAppendRedirectUri) '&' else '?'
                        baseUri.append("$char$PARAM_CODE=$accessCode")
                        baseUri.append("&$PARAM_STATE=$state")
                    }
                    val finalUri = Uri.parse(baseUri.toString())
                    authCoordinator.openUri(uri = finalUri)
                }

                // Reached when scopes are non-empty. The permissions branch below runs only when
                // scopes are empty and permissions are not.
                !scopes.isNullOrEmpty() -> {
                    authCoordinator.openScopesRequest(
                        requestId = getCodeResponse.requestId,
                        scopes = scopes,
                        orgName = getCodeResponse.appName ?: throw NoSuchFieldError()
                    )
                }

                !permission.isNullOrEmpty() -> {
                    authCoordinator.openPermissionsRequest(permissions = permission)
                }
            }
        } catch (ex: Exception) {
            // Any exception, including one thrown by a coordinator call, ends in the default error
            // redirect.
            redirectWithDefaultError(baseUrl)
        } catch (ex: NoSuchFieldError) {
            redirectWithDefaultError(baseUrl)
        }
    }

    suspend fun handleNetworkError(error: NetworkError, baseUrl: String, action: suspend (NetworkError) -> Unit) {
        val stateCode = error.code
        // With no errorInfo, the code falls back to DEFAULT_ERROR and the message to an empty
        // string. The session check still sees the HTTP status.
        val errorCode = error.errorInfo?.errorCode ?: DEFAULT_ERROR
        val errorMsg = error.errorInfo?.errorMessage.orEmpty()
        // Session handling runs first, so a session error clears the session and redirects without
        // the snackbar or action.
        if (handleSessionError(errorCode, stateCode, baseUrl)) return
        if (isKnownError(stateCode, errorCode, errorMsg)) {
            // The snackbar is posted before the delayed redirect, so it stays visible during the
            // TIME_DELAY wait.
            snackBarEvent.value = Event(SnackBarConfig(textRes = R.string.delegate_auth_error))
            redirectWithError(baseUrl, errorCode)
        } else {
            action(error)
        }
    }

    suspend fun redirectWithError(baseUrl: String, errorCode: String) {
        delay(TIME_DELAY)
        val uri = Uri.parse("$baseUrl$QUERY_ERROR$errorCode")
        authCoordinator.openUri(uri)
    }

    suspend fun redirectWithDefaultError(baseUrl: String) {
        redirectWithError(baseUrl, DEFAULT_ERROR)
    }

    companion object {
        /**
         * Time in milliseconds that each error redirect waits, here three seconds.
         */
        private const val TIME_DELAY = 3000L

        private const val ERROR_UNAUTHORIZED = 401
        private const val ERROR_SESSION_END = "ESIA-007041"
        private const val DEFAULT_ERROR = "ESIA-100"

        /**
         * Passed to the SMS screen as the expected length of the entered code.
         */
        private const val VERIFY_CODE_LENGTH = 6
        private const val PARAM_CODE = "code"
        private const val PARAM_STATE = "state"
        private const val QUERY_ERROR = "?error="
    }
}
