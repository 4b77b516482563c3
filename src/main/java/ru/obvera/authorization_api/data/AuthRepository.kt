/*
 * Declares the authorization operations the app relies on, behind one contract that hides the
 * network services. It covers signing in by several routes, each ending in a SessionResponse, plus
 * follow-up after registration, account recovery and push token setup. Most calls wrap their
 * outcome in NetworkResult, but getEsiaUrl and createSessionByLoginFlow return plain values, so
 * their failures are not carried in a result object. The recovery calls after initialFindAccount
 * each take a requestId, which links the steps of one recovery request.
 */
package ru.obvera.authorization_api.data

import ru.obvera.authorization_api.data.requestBodies.PushRegistryBody
import ru.obvera.authorization_api.data.responses.GetFatCodeResponse
import ru.obvera.authorization_api.data.responses.GetTokensResponse
import ru.obvera.authorization_api.data.responses.SendPushTokenResponse
import ru.obvera.authorization_api.data.responses.SessionResponse
import ru.obvera.authorization_api.data.responses.SignResponse
import ru.obvera.authorization_api.data.responses.recovery.FinalFindAccountResponse
import ru.obvera.authorization_api.data.responses.recovery.InitialFindAccountResponse
import ru.obvera.authorization_api.data.responses.recovery.RecoverResponse
import ru.obvera.authorization_api.domain.models.EsiaUrl
import ru.obvera.authorization_api.domain.models.recovery.AccountContact
import ru.obvera.authorization_api.domain.models.recovery.FindAccountData
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface AuthRepository {

    val registrationUrl: String

    val recoveryUrl: String

    suspend fun getFatCode(
        verificationCode: String,
        registrationId: String,
        registrationToken: String
    ): NetworkResult<GetFatCodeResponse>

    suspend fun createSession(
        login: String,
        password: String
    ): NetworkResult<SessionResponse>

    suspend fun saveTokens(tokens: GetTokensResponse): NetworkResult<SessionResponse>

    /**
     * The getSession overloads differ only in parameter count and types, and most parameters are
     * String, so swapping two arguments, such as login and password, still compiles; named
     * arguments keep each value in its intended place.
     */
    suspend fun getSession(qrId: String): NetworkResult<SessionResponse>

    suspend fun getSession(login: String, password: String): NetworkResult<SessionResponse>

    /**
     * This overload is told apart from the login overload only because its second parameter is a
     * SignResponse rather than a String.
     */
    suspend fun getSession(fatCode: String, sign: SignResponse): NetworkResult<SessionResponse>

    suspend fun getSession(
        clientSecret: String,
        timestamp: String,
        fatCode: String,
        state: String
    ): NetworkResult<SessionResponse>

    suspend fun getSession(
        clientSecret: String,
        timestamp: String,
        uri: String
    ): NetworkResult<SessionResponse>

    suspend fun authorizeAfterRegistration(
        verificationCode: String,
        registrationId: String,
        registrationToken: String
    ): NetworkResult<SessionResponse>

    suspend fun getEsiaUrl(): EsiaUrl

    suspend fun createSessionByLoginFlow(
        clientSecret: String,
        timestamp: String,
        fatCode: String,
        state: String
    ): SessionResponse

    suspend fun initialFindAccount(data: FindAccountData, verifyToken: String): NetworkResult<InitialFindAccountResponse>

    /**
     * Implementations inherit these default values and, under Kotlin's rules, cannot declare their
     * own, so a call that omits answerToQuestion and initialData passes null for both.
     */
    suspend fun finalFindAccount(
        requestId: String,
        captcha: String,
        answerToQuestion: String? = null,
        initialData: FindAccountData? = null
    ): NetworkResult<FinalFindAccountResponse>

    suspend fun recover(
        requestId: String,
        contact: AccountContact,
        requestAgain: Boolean? = null,
        smsCode: String? = null
    ): NetworkResult<RecoverResponse>

    suspend fun recoveryNewPassword(requestId: String, password: String): NetworkResult<ApiResponse>

    suspend fun updateEsiaPushToken(token: String): NetworkResult<SendPushTokenResponse>

    suspend fun configurePush(enabled: Boolean): NetworkResult<ApiResponse>

    suspend fun checkEsiaAttachment(): NetworkResult<ApiResponse>

    suspend fun registerPushToken(body: PushRegistryBody): NetworkResult<ApiResponse>
}
