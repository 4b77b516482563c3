/*
 * Signs in to ESIA and opens a portal session: an EPGU sign call returns a secret, time and state
 * marker, ESIA exchanges them plus a grant (fat code, password or QR) for tokens, and those tokens
 * are saved with EPGU to get a session id. The shared Session is written along the way: oid and
 * access token before the save call, then session id and the saved access token after it. Methods
 * returning NetworkResult carry failures in the result. The sign/token "New" helpers instead wrap
 * the call in runCatching, track it, then rethrow. Push registration, account recovery and
 * building the ESIA login URL reuse the same services and prefs.
 */
package ru.obvera.authorization_api.data

import android.net.Uri
import android.os.Build
import java.net.HttpURLConnection
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.authorization_api.analytics.AuthAnalyticsEvents
import ru.obvera.authorization_api.data.requestBodies.CreateSessionRequestBody
import ru.obvera.authorization_api.data.requestBodies.DeviceIdBody
import ru.obvera.authorization_api.data.requestBodies.GetFatCodeBody
import ru.obvera.authorization_api.data.requestBodies.PushConfigureBody
import ru.obvera.authorization_api.data.requestBodies.PushRegistryBody
import ru.obvera.authorization_api.data.requestBodies.PushTokenBody
import ru.obvera.authorization_api.data.requestBodies.SaveTokensRequestBody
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
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session

/**
 * Implements AuthRepository over the ESIA and EPGU services, reading device and client values from
 * AuthPrefs and NetworkPrefs and writing login state into the shared Session.
 */
internal class AuthRepositoryImpl(
    private val esiaAuthApiService: EsiaAuthApiService,
    private val epguAuthApiService: EpguAuthApiService,
    private val authPrefs: AuthPrefs,
    private val networkPrefs: NetworkPrefs,
    private val session: Session,
    private val analyticsManager: AnalyticsManager
) : AuthRepository {

    /**
     * A getter, so a new map is built on each read; both sign() and signNew() send it.
     */
    private val signParams: Map<String, String>
        get() = mapOf(
            "scope" to SCOPE,
            "clientId" to "YOUR_CLIENT_ID"
        )

    /**
     * Fat-code grant: builds the ESIA token request from caller-supplied sign values and delegates
     * to getTokens. A successful exchange therefore also saves the tokens with EPGU and updates
     * Session.
     */
    override suspend fun getSession(
        clientSecret: String,
        timestamp: String,
        fatCode: String,
        state: String
    ): NetworkResult<SessionResponse> {
        return getTokens(
            mapOf(
                "scope" to SCOPE,
                "client_id" to "YOUR_CLIENT_ID",
                "fat_code" to fatCode,
                "grant_type" to "fat_code",
                "state" to state,
                "client_secret" to clientSecret,
                "timestamp" to timestamp,
                "token_type" to "Bearer",
                "instanceId" to authPrefs.instanceId,
                "terminal_name" to Build.MODEL,
                "terminal_type" to authPrefs.terminalType,
                "redirect_uri" to "https://www.gosuslugi.ru/tut-nichego-net"
            )
        )
    }

    /**
     * Same parameters as the fat-code getSession, but goes through getTokensNew. It returns a bare
     * SessionResponse, and any failure in the token or save stage is thrown instead of returned.
     */
    override suspend fun createSessionByLoginFlow(
        clientSecret: String,
        timestamp: String,
        fatCode: String,
        state: String
    ): SessionResponse {
        return getTokensNew(
            mapOf(
                "scope" to SCOPE,
                "client_id" to "YOUR_CLIENT_ID",
                "fat_code" to fatCode,
                "grant_type" to "fat_code",
                "state" to state,
                "client_secret" to clientSecret,
                "timestamp" to timestamp,
                "token_type" to "Bearer",
                "instanceId" to authPrefs.instanceId,
                "terminal_name" to Build.MODEL,
                "terminal_type" to authPrefs.terminalType,
                "redirect_uri" to "https://www.gosuslugi.ru/tut-nichego-net"
            )
        )
    }

    /**
     * Maps SignResponse onto the fat-code overload: secret becomes client_secret, time becomes
     * timestamp and stateMarker becomes state.
     */
    override suspend fun getSession(
        fatCode: String,
        response: SignResponse
    ): NetworkResult<SessionResponse> {
        return getSession(response.secret, response.time, fatCode, response.stateMarker)
    }

    /**
     * Reads fat_code and state from a redirect URI's query, e.g. "...?fat_code=abc&state=xyz"
     * gives "abc" and "xyz". The !! operators throw NullPointerException when either parameter is
     * missing, rather than returning an error result.
     */
    override suspend fun getSession(
        clientSecret: String,
        timestamp: String,
        uri: String
    ): NetworkResult<SessionResponse> {
        val parsedUri = Uri.parse(uri)
        val fatCode = parsedUri.getQueryParameter("fat_code")!!
        val state = parsedUri.getQueryParameter("state")!!
        return getSession(
            clientSecret,
            timestamp,
            fatCode,
            state
        )
    }

    /**
     * Password grant: a fresh sign() supplies state, client_secret and timestamp. Only when sign
     * has no error and has data are the tokens requested. Otherwise the sign error is returned.
     */
    override suspend fun getSession(
        username: String,
        password: String
    ): NetworkResult<SessionResponse> {
        val signResponse = sign()
        if (signResponse.error == null) {
            signResponse.data?.let { data ->
                return getTokens(
                    mapOf(
                        "scope" to SCOPE,
                        "client_id" to "YOUR_CLIENT_ID",
                        "grant_type" to "password",
                        "state" to data.stateMarker,
                        "client_secret" to data.secret,
                        "timestamp" to data.time,
                        "token_type" to "Bearer",
                        "instanceId" to authPrefs.instanceId,
                        "terminal_name" to Build.MODEL,
                        "terminal_type" to authPrefs.terminalType,
                        "username" to username,
                        "password" to password
                    )
                )
            }
        }

        return NetworkResult(signResponse.error!!)
    }

    /**
     * QR grant, built like the password flow but sending qr_id and the same redirect_uri as the
     * fat-code flow.
     */
    override suspend fun getSession(
        qrId: String
    ): NetworkResult<SessionResponse> {
        val signResponse = sign()
        if (signResponse.error == null) {
            signResponse.data?.let { data ->
                return getTokens(
                    mapOf(
                        "scope" to SCOPE,
                        "client_id" to "YOUR_CLIENT_ID",
                        "grant_type" to "qr",
                        "state" to data.stateMarker,
                        "client_secret" to data.secret,
                        "timestamp" to data.time,
                        "token_type" to "Bearer",
                        "instanceId" to authPrefs.instanceId,
                        "terminal_name" to Build.MODEL,
                        "terminal_type" to authPrefs.terminalType,
                        "qr_id" to qrId,
                        "redirect_uri" to "https://www.gosuslugi.ru/tut-nichego-net"
                    )
                )
            }
        }

        return NetworkResult(signResponse.error!!)
    }

    /**
     * Tracks the raw sign result before returning it unchanged. Every NetworkResult-based grant
     * that signs by itself goes through here.
     */
    private suspend fun sign(): NetworkResult<SignResponse> {
        val response = epguAuthApiService.sign(signParams)
        analyticsManager.track(AuthAnalyticsEvents.sign(response))

        return response
    }

    /**
     * runCatching lets analytics record both success and failure. getOrThrow then rethrows the
     * original exception to the caller.
     */
    private suspend fun signNew(): SignResponse {
        val response = runCatching {
            epguAuthApiService.signNew(signParams)
        }
        analyticsManager.track(AuthAnalyticsEvents.sign(response))

        return response.getOrThrow()
    }

    /**
     * On success the token response goes straight to saveTokens, and its result becomes this
     * method's result. On error, the ESIA error is wrapped in a new NetworkResult, so saveTokens
     * is not called and Session is not touched.
     */
    private suspend fun getTokens(params: Map<String, String>): NetworkResult<SessionResponse> {
        val getTokensResponse = esiaAuthApiService.getTokens(params)
        analyticsManager.track(AuthAnalyticsEvents.tokens(getTokensResponse))

        if (getTokensResponse.error == null) {
            getTokensResponse.data?.let { tokensResponse ->
                return saveTokens(tokensResponse)
            }
        }

        return NetworkResult(getTokensResponse.error!!)
    }

    /**
     * Exception-based counterpart of getTokens and saveTokens combined; each stage is tracked
     * separately.
     */
    private suspend fun getTokensNew(params: Map<String, String>): SessionResponse {
        val getTokensResponse = runCatching {
            esiaAuthApiService.getTokensNew(params)
        }
        analyticsManager.track(AuthAnalyticsEvents.tokens(getTokensResponse))

        // getOrThrow on the token result rethrows a token failure inside this runCatching. The
        // session event therefore records that failure too, and oid, accessToken and the save
        // request are skipped.
        val sessionResponse = runCatching {
            val tokensResponse = getTokensResponse.getOrThrow()
            session.oid = tokensResponse.oid
            session.accessToken = tokensResponse.access_token

            epguAuthApiService.saveTokensNew(
                SaveTokensRequestBody(
                    tokensResponse.expires_in,
                    Build.MODEL,
                    authPrefs.clientId,
                    tokensResponse.access_token,
                    authPrefs.terminalType,
                    tokensResponse.oid,
                    tokensResponse.refresh_token,
                    authPrefs.instanceId
                )
            )
        }
        analyticsManager.track(AuthAnalyticsEvents.session(sessionResponse))

        // getOrThrow throws before apply runs, so Session's id and token are written only after a
        // successful save. A null field from the server is stored as "".
        return sessionResponse.getOrThrow().apply {
            session.sessionId = sessionId ?: ""
            session.accessToken = accessToken ?: ""
        }
    }

    /**
     * Stores the ESIA access token and oid in Session before posting them, with device, client and
     * instance values, to EPGU. If the save returns data, Session's access token is replaced by
     * the returned one. If it fails, Session keeps the ESIA token and oid from before the call.
     */
    override suspend fun saveTokens(tokensResponse: GetTokensResponse): NetworkResult<SessionResponse> {
        session.accessToken = tokensResponse.access_token
        session.oid = tokensResponse.oid
        val sessionResponse = epguAuthApiService.saveTokens(
            SaveTokensRequestBody(
                tokensResponse.expires_in,
                Build.MODEL,
                authPrefs.clientId,
                tokensResponse.access_token,
                authPrefs.terminalType,
                tokensResponse.oid,
                tokensResponse.refresh_token,
                authPrefs.instanceId
            )
        )
        analyticsManager.track(AuthAnalyticsEvents.saveTokens(sessionResponse))
        sessionResponse.data?.let { data ->
            session.sessionId = data.sessionId ?: ""
            session.accessToken = data.accessToken ?: ""
        }

        return sessionResponse
    }

    /**
     * Login with an encrypted password; the device field sends Build.DEVICE where the token save
     * sends Build.MODEL. The response is tracked and returned as is, and Session is not written
     * here.
     */
    override suspend fun createSession(
        login: String,
        password: String,
    ): NetworkResult<SessionResponse> {
        // If encryption throws, the error is returned to the caller and no request is sent.
        val encryptPassword = try {
            authPrefs.encryptPassword(password)
        } catch (throwable: Throwable) {
            // Wraps the local exception as a NetworkError with code 0 and the throwable's message.
            return NetworkResult(NetworkError(0, throwable.message, throwable = throwable))
        }
        val sessionResponse = epguAuthApiService.createSession(
            CreateSessionRequestBody(
                login,
                encryptPassword,
                authPrefs.clientId,
                Build.DEVICE,
                authPrefs.terminalType
            )
        )
        analyticsManager.track(AuthAnalyticsEvents.createSession(sessionResponse))

        return sessionResponse
    }

    /**
     * Pings ESIA with this install's instanceId. Success, and any error outside the three codes
     * below, returns the ping result.
     */
    override suspend fun checkEsiaAttachment(): NetworkResult<ApiResponse> {
        val ping = esiaAuthApiService.ping(authPrefs.instanceId)
        analyticsManager.track(AuthAnalyticsEvents.ping(ping))

        // Example: a 404 ping error triggers attachEnt and returns its result, tracked as a
        // session event. A 500 error falls through and the ping error is returned.
        ping.error?.let { error ->
            // The device is not known to ESIA: attach it
            if (error.code in listOf(HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN, HttpURLConnection.HTTP_NOT_FOUND)) {
                return esiaAuthApiService.attachEnt(DeviceIdBody(authPrefs.instanceId)).apply {
                    analyticsManager.track(AuthAnalyticsEvents.session(this))
                }
            }
        }

        return ping
    }

    /**
     * Note the body order is instanceId, email, password, phone, which differs from the parameter
     * order. No analytics are tracked for this call.
     */
    override suspend fun getFatCode(
        phone: String,
        email: String,
        password: String,
    ): NetworkResult<GetFatCodeResponse> {
        return epguAuthApiService.getFatCode(
            GetFatCodeBody(
                authPrefs.instanceId,
                email,
                password,
                phone
            )
        )
    }

    /**
     * Requests a fat code, then signs. Both calls run even if the first fails. Only when sign has
     * data and the fat code is present is oid stored in Session and the fat-code grant run with
     * the sign values.
     */
    override suspend fun authorizeAfterRegistration(
        phone: String,
        email: String,
        password: String
    ): NetworkResult<SessionResponse> {
        val fatCodeResponse = epguAuthApiService.getFatCode(
            GetFatCodeBody(
                authPrefs.instanceId,
                email,
                password,
                phone
            )
        )

        val sign = sign()

        if (sign.data != null && fatCodeResponse.data?.fatCode != null) {
            session.oid = fatCodeResponse.data?.oid ?: ""
            return getSession(fatCodeResponse.data?.fatCode ?: "", sign.data!!)
        }

        // Prefers the fat-code error over the sign error.
        return NetworkResult(fatCodeResponse.error ?: sign.error)
    }

    /**
     * A one-entry config list for the app's pushAppId, with enabled passed to both boolean fields.
     */
    override suspend fun configurePush(enabled: Boolean): NetworkResult<ApiResponse> {
        val body = PushConfigureBody(
            listOf((PushConfigureBody.Config(
                networkPrefs.pushAppId,
                enabled,
                enabled
            )))
        )

        return epguAuthApiService.configurePush(body)
    }

    /**
     * Order matters: the ESIA push token is updated first, and an ESIA error stops before EPGU
     * registration.
     */
    override suspend fun registerPushToken(body: PushRegistryBody): NetworkResult<ApiResponse> {
        val result = NetworkResult<ApiResponse>()

        val updateResponse = updateEsiaPushToken(body.token)
        result.error = updateResponse.error
        if (updateResponse.error != null) {
            return result
        }

        // result.error is overwritten with the registration error.
        val pushResponse = epguAuthApiService.registerPush(body)

        result.error = pushResponse.error
        // When registration returns data, mobileId is saved and the result of configurePush(true)
        // is returned instead of the registration result.
        pushResponse.data?.let { data ->
            networkPrefs.mobileId = data.mobileId
            return configurePush(true)
        }

        return result
    }

    /**
     * Binds the push token to this install's instanceId on the ESIA side.
     */
    override suspend fun updateEsiaPushToken(token: String): NetworkResult<SendPushTokenResponse> {
        val body = PushTokenBody(authPrefs.instanceId, token)
        return esiaAuthApiService.sendPushToken(body)
    }

    /**
     * The search field becomes a one-entry map keyed by its type's requestKey, e.g. a value under
     * that type's key.
     */
    override suspend fun initialFindAccount(
        findAccountData: FindAccountData,
        captchaValue: String
    ): NetworkResult<InitialFindAccountResponse> {
        return esiaAuthApiService.initialFindAccount(
            mapOf(findAccountData.type.requestKey to findAccountData.value),
            captchaValue
        )
    }

    /**
     * A null search field is sent as an empty map, not omitted.
     */
    override suspend fun finalFindAccount(
        requestId: String,
        requestCaptchaValue: String,
        captchaValue: String?,
        searchAccountField: FindAccountData?
    ): NetworkResult<FinalFindAccountResponse> {
        return esiaAuthApiService.finalFindAccount(
            requestId,
            requestCaptchaValue,
            captchaValue,
            searchAccountField?.let { mapOf(it.type.requestKey to it.value) } ?: emptyMap()
        )
    }

    /**
     * Only the contact type's enum name is sent, not the contact's value.
     */
    override suspend fun recover(
        token: String,
        esiaUid: AccountContact,
        forcePassword: Boolean?,
        confirmOption: String?
    ): NetworkResult<RecoverResponse> {
        return esiaAuthApiService.recover(
            token,
            esiaUid.contactType.name,
            forcePassword,
            confirmOption
        )
    }

    /**
     * Sets the new password for a recovery session by passing both values through to ESIA.
     */
    override suspend fun recoveryNewPassword(
        sessionId: String,
        password: String,
    ): NetworkResult<ApiResponse> {
        return esiaAuthApiService.recoveryNewPassword(sessionId, password)
    }

    /**
     * signNew throws on failure. The returned secret and time, together with fat_code and state
     * from the redirect, are what createSessionByLoginFlow needs.
     */
    override suspend fun getEsiaUrl(): EsiaUrl {
        val signResponse = signNew()

        return EsiaUrl(signResponse.secret, signResponse.time, getUrlBySignResponse(signResponse))
    }

    /**
     * Plain string concatenation, so baseUrl must end with "/" for the path to join correctly.
     * appendQueryParameter percent-encodes each value, including the spaces in SCOPE. redirect_uri
     * matches the value sent in the fat-code and QR token requests.
     */
    private fun getUrlBySignResponse(signResponse: SignResponse): String {
        return Uri.parse(
            networkPrefs.baseUrl + "aas/oauth2/ac"
        ).buildUpon()
            .appendQueryParameter("scope", SCOPE)
            .appendQueryParameter("response_type", "fat_code")
            .appendQueryParameter("access_type", "offline")
            .appendQueryParameter("redirect_uri", "https://www.gosuslugi.ru/tut-nichego-net")
            .appendQueryParameter("client_id", "YOUR_CLIENT_ID")
            .appendQueryParameter("instanceId", authPrefs.instanceId)
            .appendQueryParameter("timestamp", signResponse.time)
            .appendQueryParameter("state", signResponse.stateMarker)
            .appendQueryParameter("client_secret", signResponse.secret)
            .toString()
    }

    /**
     * Computed on each read, so a changed baseUrl is picked up.
     */
    override val recoveryUrl: String
        get() = networkPrefs.baseUrl + "recovery/"

    /**
     * Like recoveryUrl, rebuilt from the current baseUrl on each read.
     */
    override val registrationUrl: String
        get() = networkPrefs.baseUrl + "registration/"

    companion object {
        /**
         * Two space-separated scope entries, shared by the sign map, every token request and the
         * login URL.
         */
        private const val SCOPE = "http://esia.gosuslugi.ru/usr_inf?mode=w http://esia.gosuslugi.ru/usr_sec?mode=w"
    }
}
