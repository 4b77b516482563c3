/*
 * Keeps the current client request in memory and forwards each sign-in step to SideAuthApiService,
 * turning plain arguments into request bodies. SideAuthInteractor.getCode reads the stored
 * request, so it must be saved before that call. It is gone after cleanSession or when the process
 * ends.
 */
package ru.obvera.sideauthorization_api.data

import javax.inject.Inject
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.sideauthorization_api.data.models.ClaimPermissionRequest
import ru.obvera.sideauthorization_api.data.models.ConfirmPushRequest
import ru.obvera.sideauthorization_api.data.models.GetCodeResponse
import ru.obvera.sideauthorization_api.data.models.GrantScopesRequest
import ru.obvera.sideauthorization_api.domain.models.ClientSessionInfo

class SideAuthRepositoryImpl @Inject constructor(
    private val service: SideAuthApiService
) : SideAuthRepository {

    /**
     * Volatile, so a request saved on one thread is seen by reads on another; only one request is
     * held, and saving a new one replaces the old one.
     */
    @Volatile
    private var sessionInfo: ClientSessionInfo? = null

    override fun saveSessionInfo(clientSessionInfo: ClientSessionInfo) {
        sessionInfo = clientSessionInfo
    }

    override fun getSessionInfo(): ClientSessionInfo? = sessionInfo

    override fun cleanSession() {
        sessionInfo = null
    }

    /**
     * Only the clientInfo map is sent; redirectUrl and state stay on the device.
     */
    override suspend fun getCode(clientSessionInfo: ClientSessionInfo): NetworkResult<GetCodeResponse> =
        service.getCode(clientSessionInfo.clientInfo)

    override suspend fun verifyCode(requestId: String, code: String): NetworkResult<GetCodeResponse> =
        service.verifyCode(ConfirmPushRequest(requestId, code))

    /**
     * The scopes arrive here as system names, already mapped by the interactor, and are sent
     * together with the request id.
     */
    override suspend fun confirmScopes(requestId: String, scopes: List<String>): NetworkResult<GetCodeResponse> =
        service.grantScopes(GrantScopesRequest(requestId, scopes))

    override suspend fun claimPermissions(claims: List<ClaimPermissionRequest>): NetworkResult<GetCodeResponse> =
        service.claimPermissions(claims)
}
