/*
 * Forwards the second-factor steps to the API service, wrapping the request id, and the code where
 * one is needed, in the request bodies the service expects. Each method returns the service's
 * NetworkResult unchanged.
 */
package ru.obvera.sideauthorization_api.data

import javax.inject.Inject
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.sideauthorization_api.data.models.ConfirmPushRequest
import ru.obvera.sideauthorization_api.data.models.ConfirmPushResponse
import ru.obvera.sideauthorization_api.data.models.GetCodeResponse
import ru.obvera.sideauthorization_api.data.models.OtpData
import ru.obvera.sideauthorization_api.data.models.ResendSmsRequest

/**
 * Второй фактор входа: состояние подтверждения, SMS-код вместо push и ответ на push на другом
 * устройстве.
 */
class ConfirmationRepository @Inject constructor(
    private val service: SideAuthApiService
) {

    suspend fun getCodeStatus(requestId: String): NetworkResult<GetCodeResponse> = service.getCodeStatus(requestId)

    /**
     * sendOtp and getCodeResend both send only the request id in a ResendSmsRequest; they differ
     * only in the endpoint they call.
     */
    suspend fun sendOtp(requestId: String): NetworkResult<OtpData> = service.sendOtp(ResendSmsRequest(requestId))

    suspend fun getCodeResend(requestId: String): NetworkResult<OtpData> = service.resendOtp(ResendSmsRequest(requestId))

    /**
     * Confirming and declining share one body type, which holds the request id and a code.
     */
    suspend fun confirmPush(requestId: String, code: String): NetworkResult<ConfirmPushResponse> =
        service.confirmPush(ConfirmPushRequest(requestId, code))

    suspend fun declinePush(requestId: String, code: String): NetworkResult<ConfirmPushResponse> =
        service.declinePush(ConfirmPushRequest(requestId, code))
}
