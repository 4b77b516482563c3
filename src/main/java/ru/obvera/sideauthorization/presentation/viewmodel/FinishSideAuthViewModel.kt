/*
 * Completes a side authorization. saveSessionInfo stores a session through the interactor, and
 * finishAuthorization later reads it back and fetches a code on the IO dispatcher. It then passes
 * either the error or the data to the inherited handlers on the main dispatcher, together with the
 * session's redirect URL. saveSessionInfo must run first, or requireNotNull throws.
 */
package ru.obvera.sideauthorization.presentation.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.domain.SideAuthInteractor
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator

class FinishSideAuthViewModel(
    private val authInteractor: SideAuthInteractor,
    authCoordinator: AuthCoordinator,
    twoFactorAuthCoordinator: ConfirmationCoordinator,
    connectionState: ConnectionState,
    profileCoordinator: ProfileCoordinator,
    sideAuthRepository: SideAuthRepository,
) : SideAuthorizationBaseViewModel(
    authCoordinator,
    twoFactorAuthCoordinator,
    connectionState,
    profileCoordinator,
    sideAuthRepository
) {

    fun saveSessionInfo(sessionInfo: ClientSessionInfo) {
        authInteractor.saveSessionInfo(clientSessionInfo = sessionInfo)
    }

    fun finishAuthorization() {
        // The session is read before launching, so a missing session throws
        // IllegalArgumentException on the caller's thread and not inside the coroutine.
        val sessionInfo = requireNotNull(authInteractor.getSessionInfo())
        modelScope.launch(Dispatchers.IO) {
            authInteractor.getCode().run {
                withContext(Dispatchers.Main) {
                    // The error wins: data is handled only when error is null, and if both are
                    // null nothing happens.
                    error?.let { networkError ->
                        handleAuthError(networkError, sessionInfo.redirectUrl)
                    } ?: data?.let { esiaTokenData ->
                        handleCodeResponse(
                            esiaTokenData,
                            sessionInfo.redirectUrl
                        )
                    }
                }
            }
        }
    }
}
