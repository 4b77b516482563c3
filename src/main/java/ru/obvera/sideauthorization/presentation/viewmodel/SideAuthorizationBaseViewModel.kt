/*
 * Turns a failed code request into a visible outcome for side authorization, on top of the
 * two-factor base view model. handleAuthError first lets the session-error check consume the
 * error. Otherwise a known error shows the delegate-auth snackbar and redirects, an offer-required
 * error navigates back without redirecting, and any other error shows a server-error snackbar and
 * redirects.
 */
package ru.obvera.sideauthorization.presentation.viewmodel

import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.navigation.NavigationDirection
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.twofactorauth.R
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import ru.obvera.twofactorauth.presentation.viewmodel.BaseTwoFactorAuthViewModel

abstract class SideAuthorizationBaseViewModel(
    authCoordinator: AuthCoordinator,
    twoFactorAuthCoordinator: ConfirmationCoordinator,
    private val connectionState: ConnectionState,
    private val profileCoordinator: ProfileCoordinator,
    sideAuthRepository: SideAuthRepository
) : BaseTwoFactorAuthViewModel(
    authCoordinator,
    twoFactorAuthCoordinator,
    sideAuthRepository
) {

    protected suspend fun handleAuthError(error: NetworkError, redirectUrl: String) {
        val code = error.code
        // Generic code used when the server response carries none
        val errorCode = error.errorInfo?.errorCode ?: "ESIA-100"
        // A missing message becomes an empty string, which never matches the offer-required check.
        val errorTypeName = error.errorInfo?.errorMessage.orEmpty()
        // A true result ends handling here, so no snackbar, navigation or redirect follows.
        if (handleSessionError(errorCode, code, redirectUrl)) return
        when {
            isKnownError(code, errorCode, errorTypeName) -> {
                snackBarEvent.value = Event(SnackBarConfig(textRes = R.string.delegate_auth_error))
                // The redirect carries errorCode, which is the fallback code when the response had
                // no error info.
                redirectWithError(redirectUrl, errorCode)
            }
            isOfferRequiredError(errorCode, errorTypeName) -> profileCoordinator.navigate(NavigationDirection.MOVE_BACK)
            else -> {
                snackBarEvent.value = Event(SnackBarConfig(MessageType.ERROR, R.string.server_error))
                redirectWithError(redirectUrl, errorCode)
            }
        }
    }

    /**
     * Both the code and the message must match; the message comparison ignores case.
     */
    private fun isOfferRequiredError(code: String, errorTypeName: String) =
        code == "ESIA-007035" && errorTypeName.equals("OAuthErrorEnum.offerRequired", true)
}
