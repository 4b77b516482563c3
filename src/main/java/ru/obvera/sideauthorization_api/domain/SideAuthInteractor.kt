package ru.obvera.sideauthorization_api.domain

import javax.inject.Inject
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.data.models.ClaimPermissionRequest
import ru.obvera.sideauthorization_api.data.models.GetCodeResponse
import ru.obvera.sideauthorization_api.data.models.SideAuthScope
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo

/**
 * Шаги входа в стороннее приложение для запроса клиента, сохранённого в [saveSessionInfo].
 */
class SideAuthInteractor @Inject constructor(
    private val repository: SideAuthRepository
) {

    fun saveSessionInfo(clientSessionInfo: ClientSessionInfo) = repository.saveSessionInfo(clientSessionInfo)

    fun getSessionInfo(): ClientSessionInfo? = repository.getSessionInfo()

    /** The same saved request, under the name the grant and SMS screens read it by. */
    fun getClientSessionInfo(): ClientSessionInfo? = repository.getSessionInfo()

    /** The access code for the saved client request, or the step the provider asks for first. */
    suspend fun getCode(): NetworkResult<GetCodeResponse> =
        repository.getSessionInfo()?.let { repository.getCode(it) }
            ?: NetworkResult(NetworkError(NO_SESSION, "No client request to sign in for"))

    /** The SMS code of the second factor. */
    suspend fun getCode(requestId: String, code: String): NetworkResult<GetCodeResponse> = repository.verifyCode(requestId, code)

    suspend fun confirmScopes(requestId: String, scopes: List<SideAuthScope>): NetworkResult<GetCodeResponse> =
        repository.confirmScopes(requestId, scopes.map { it.sysname })

    suspend fun claimPermissions(claims: List<ClaimPermissionRequest>): NetworkResult<GetCodeResponse> = repository.claimPermissions(claims)

    private companion object {
        const val NO_SESSION = 400
    }
}
