/*
 * Declares the Retrofit endpoints for creating a session, signing, saving tokens and push
 * registration, each a POST whose body is serialized from a request object or a map. The paths
 * have no leading slash, so each one resolves against the base URL's path. Two pairs of methods
 * share an endpoint and differ only in return type.
 */
package ru.obvera.authorization_api.data

import retrofit2.http.Body
import retrofit2.http.POST
import ru.obvera.authorization_api.data.requestBodies.CreateSessionRequestBody
import ru.obvera.authorization_api.data.requestBodies.GetFatCodeBody
import ru.obvera.authorization_api.data.requestBodies.PushConfigureBody
import ru.obvera.authorization_api.data.requestBodies.PushRegistryBody
import ru.obvera.authorization_api.data.requestBodies.SaveTokensRequestBody
import ru.obvera.authorization_api.data.responses.GetFatCodeResponse
import ru.obvera.authorization_api.data.responses.PushRegistryResponse
import ru.obvera.authorization_api.data.responses.SessionResponse
import ru.obvera.authorization_api.data.responses.SignResponse
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

interface EpguAuthApiService {

    @POST(Urls.CREATE_SESSION)
    suspend fun createSession(@Body body: CreateSessionRequestBody): NetworkResult<SessionResponse>

    @POST(Urls.GET_FAT_CODE)
    suspend fun getFatCode(@Body body: GetFatCodeBody): NetworkResult<GetFatCodeResponse>

    /**
     * The body is a raw map of strings, so its key names are not checked at compile time.
     */
    @POST(Urls.SIGN)
    suspend fun sign(@Body body: Map<String, String>): NetworkResult<SignResponse>

    /**
     * Shares the SIGN path with sign but returns the decoded body directly, so in plain Retrofit a
     * failed call surfaces as an exception rather than as a NetworkResult.
     */
    @POST(Urls.SIGN)
    suspend fun signNew(@Body body: Map<String, String>): SignResponse

    @POST(Urls.SAVE_TOKENS)
    suspend fun saveTokens(@Body body: SaveTokensRequestBody): NetworkResult<SessionResponse>

    @POST(Urls.SAVE_TOKENS)
    suspend fun saveTokensNew(@Body body: SaveTokensRequestBody): SessionResponse

    @POST(Urls.REGISTER_PUSH)
    suspend fun registerPush(@Body body: PushRegistryBody): NetworkResult<PushRegistryResponse>

    @POST(Urls.CONFIGURE_PUSH)
    suspend fun configurePush(@Body body: PushConfigureBody): NetworkResult<ApiResponse>

    object Urls {
        const val CREATE_SESSION = "auth-provider/mobile/v2/createSession"
        const val GET_FAT_CODE = "auth-provider/mobile/getFatCode"
        const val SIGN = "auth-provider/mobile/sign"
        const val SAVE_TOKENS = "auth-provider/mobile/saveToken"
        const val REGISTER_PUSH = "api/lk/v1/mobile/reg"
        const val CONFIGURE_PUSH = "api/lk/v1/mobile/conf"
    }
}
