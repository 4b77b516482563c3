package ru.obvera.sideauthorization_api.data

import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.sideauthorization_api.data.models.ClaimPermissionRequest
import ru.obvera.sideauthorization_api.data.models.GetCodeResponse
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo

/**
 * Вход в стороннее приложение через это: запрос клиента на время входа и шаги к коду доступа.
 */
interface SideAuthRepository {

    fun saveSessionInfo(clientSessionInfo: ClientSessionInfo)

    fun getSessionInfo(): ClientSessionInfo?

    /** Forgets the client's request: the sign-in for it has ended. */
    fun cleanSession()

    suspend fun getCode(clientSessionInfo: ClientSessionInfo): NetworkResult<GetCodeResponse>

    suspend fun verifyCode(requestId: String, code: String): NetworkResult<GetCodeResponse>

    suspend fun confirmScopes(requestId: String, scopes: List<String>): NetworkResult<GetCodeResponse>

    suspend fun claimPermissions(claims: List<ClaimPermissionRequest>): NetworkResult<GetCodeResponse>
}
