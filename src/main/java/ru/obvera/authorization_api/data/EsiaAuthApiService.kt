/*
 * Declares the Retrofit endpoints for exchanging tokens, attaching and checking a device, sending
 * the push token and the multi-step account recovery. Token requests are form-encoded POSTs built
 * from a field map, while the recovery calls are GET requests whose inputs travel as query
 * parameters. Most methods wrap their result in NetworkResult, and getTokensNew returns the body
 * directly. The nested Consts object holds the parameter names and fixed values that such maps are
 * built from.
 */
package ru.obvera.authorization_api.data

import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

import ru.obvera.authorization_api.data.requestBodies.DeviceIdBody
import ru.obvera.authorization_api.data.requestBodies.PushTokenBody
import ru.obvera.authorization_api.data.responses.GetTokensResponse
import ru.obvera.authorization_api.data.responses.SendPushTokenResponse
import ru.obvera.authorization_api.data.responses.recovery.FinalFindAccountResponse
import ru.obvera.authorization_api.data.responses.recovery.InitialFindAccountResponse
import ru.obvera.authorization_api.data.responses.recovery.RecoverResponse
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface EsiaAuthApiService {

    @POST(Urls.ATTACH_ENT)
    suspend fun attachEnt(@Body body: DeviceIdBody): NetworkResult<ApiResponse>

    /**
     * Each map entry is sent as a URL-encoded form field in the request body, with its key used
     * exactly as given.
     */
    @POST(Urls.GET_TOKENS)
    @FormUrlEncoded
    suspend fun getTokens(@FieldMap fields: Map<String, String>): NetworkResult<GetTokensResponse>

    /**
     * Same endpoint as getTokens, but it returns the body type directly, so in plain Retrofit a
     * failed call then surfaces as an exception.
     */
    @POST(Urls.GET_TOKENS)
    @FormUrlEncoded
    suspend fun getTokensNew(@FieldMap fields: Map<String, String>): GetTokensResponse

    @POST(Urls.SEND_PUSH_TOKEN)
    suspend fun sendPushToken(@Body body: PushTokenBody): NetworkResult<SendPushTokenResponse>

    /**
     * The search fields come from the query map and verifyToken is added as a separate query
     * parameter, so a map key named verifyToken would make that parameter appear twice.
     */
    @GET(Urls.FIND_ACCOUNT_RECOVERY)
    suspend fun initialFindAccount(
        @QueryMap params: Map<String, String>,
        @Query("verifyToken") verifyToken: String
    ): NetworkResult<InitialFindAccountResponse>

    /**
     * Retrofit leaves out query parameters whose value is null, so a call without secretQuestion
     * sends no such parameter at all rather than an empty one.
     */
    @GET(Urls.FIND_ACCOUNT_RECOVERY)
    suspend fun finalFindAccount(
        @Query("requestId") requestId: String,
        @Query("verifyToken") verifyToken: String,
        @Query("secretQuestion") secretQuestion: String? = null,
        @QueryMap params: Map<String, String>
    ): NetworkResult<FinalFindAccountResponse>

    /**
     * As in finalFindAccount, a null resend or code is dropped from the query, and the contact
     * goes out as one string.
     */
    @GET(Urls.RECOVER)
    suspend fun recover(
        @Query("requestId") requestId: String,
        @Query("contact") contact: String,
        @Query("resend") resend: Boolean? = null,
        @Query("code") code: String? = null
    ): NetworkResult<RecoverResponse>

    @GET(Urls.RECOVER_NEW_PASSWORD)
    suspend fun recoveryNewPassword(
        @Query("requestId") requestId: String,
        @Query("password") password: String
    ): NetworkResult<ApiResponse>

    @GET(Urls.PING)
    suspend fun ping(@Query("deviceId") deviceId: String): NetworkResult<ApiResponse>

    @POST(Urls.AUTH_MD)
    suspend fun authMd(@Body body: DeviceIdBody): NetworkResult<ApiResponse>

    @POST(Urls.REVOKE)
    suspend fun revoke(@Body body: DeviceIdBody): NetworkResult<ApiResponse>

    object Urls {
        const val ATTACH_ENT = "esia-rs/api/public/v1/trm/attachEnt"
        const val FAT_CODE = "aas/oauth2/ac"
        const val GET_TOKENS = "aas/oauth2/te"
        const val SEND_PUSH_TOKEN = "esia-rs/api/public/v1/trm/push"
        // With a leading slash, Retrofit resolves these recovery paths from the host root and
        // discards any path segment in the base URL, unlike the relative paths around them.
        const val FIND_ACCOUNT_RECOVERY = "/esia-rs/api/public/v1/recovery/find"
        const val RECOVER = "/esia-rs/api/public/v1/recovery/recover"
        const val RECOVER_NEW_PASSWORD = "/esia-rs/api/public/v1/recovery/password"
        const val PING = "esia-rs/api/public/v1/trm/ping"
        const val AUTH_MD = "esia-rs/api/public/v1/trm/authmd"
        const val REVOKE = "esia-rs/api/public/v1/trm/revoke"
        const val RECOVERY = "recovery/"
        const val REGISTRATION = "registration/"
    }

    /**
     * CLIENT_ID_KEY and CLIENTID_KEY differ only in spelling and case, so they produce different
     * parameter names in a request.
     */
    object Consts {

        /**
         * The three GRANT_TYPE values below are alternatives for the single grant_type key.
         */
        const val GRANT_TYPE_KEY = "grant_type"
        const val GRANT_TYPE_PASSWORD = "password"
        const val GRANT_TYPE_FAT_CODE = "fat_code"
        const val GRANT_TYPE_QR = "qr"

        const val CLIENT_ID_KEY = "client_id"
        const val CLIENT_VALUE = "PGU"
        const val CLIENTID_KEY = "clientId"
        const val CLIENT_SECRET_KEY = "client_secret"
        const val LOGIN_KEY = "username"
        const val PASSWORD_KEY = "password"
        const val ACCESS_TYPE_KEY = "access_type"
        const val OFFLINE = "offline"
        const val RESPONSE_TYPE_KEY = "response_type"
        const val REDIRECT_URI_KEY = "redirect_uri"
        const val REDIRECT_URL_VALUE = "https://www.gosuslugi.ru/tut-nichego-net"
        const val SCOPE_KEY = "scope"
        const val SCOPE_VALUE = "http://esia.gosuslugi.ru/usr_inf?mode=w http://esia.gosuslugi.ru/usr_sec?mode=w"
        const val STATE_KEY = "state"
        const val TIMESTAMP_KEY = "timestamp"
        const val TOKEN_TYPE_KEY = "token_type"
        const val TOKEN_TYPE_BEARER = "Bearer"
        const val TERMINAL_NAME_KEY = "terminal_name"
        const val INSTANCE_ID_KEY = "instanceId"
        const val TERMINAL_TYPE_KEY = "terminal_type"
        const val PERMISSIONS = "permissions"
        const val QR_ID_KEY = "qr_id"
    }
}
