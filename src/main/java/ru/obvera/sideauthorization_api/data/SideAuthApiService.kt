/*
 * Retrofit interface for the side-authorization endpoints, with paths relative to the Retrofit
 * base URL. getCode starts a sign-in from the client's raw parameters, and verifyCode, grantScopes
 * and claimPermissions carry it forward. Those calls and getCodeStatus all answer with a
 * GetCodeResponse, so every step is read the same way. The OTP endpoints return OtpData and the
 * push endpoints return a ConfirmPushResponse.
 */
package ru.obvera.sideauthorization_api.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.sideauthorization_api.data.models.ClaimPermissionRequest
import ru.obvera.sideauthorization_api.data.models.ConfirmPushRequest
import ru.obvera.sideauthorization_api.data.models.ConfirmPushResponse
import ru.obvera.sideauthorization_api.data.models.GetCodeResponse
import ru.obvera.sideauthorization_api.data.models.GrantScopesRequest
import ru.obvera.sideauthorization_api.data.models.OtpData
import ru.obvera.sideauthorization_api.data.models.ResendSmsRequest

/**
 * The identity provider's side of a client app's sign-in through this app.
 */
interface SideAuthApiService {

    /** The client's request parameters as they came; the answer is a code or the next step. */
    @POST("esia-rs/api/public/v1/side-auth/code")
    suspend fun getCode(@Body clientInfo: Map<String, String>): NetworkResult<GetCodeResponse>

    /**
     * Sends the request id and the entered code in a ConfirmPushRequest, the same body the push
     * endpoints take.
     */
    @POST("esia-rs/api/public/v1/side-auth/code/verify")
    suspend fun verifyCode(@Body request: ConfirmPushRequest): NetworkResult<GetCodeResponse>

    /**
     * The body pairs the request id with the list of granted scope system names.
     */
    @POST("esia-rs/api/public/v1/side-auth/scopes")
    suspend fun grantScopes(@Body request: GrantScopesRequest): NetworkResult<GetCodeResponse>

    /**
     * The body is a JSON array with one element per claim, not a wrapping object.
     */
    @POST("esia-rs/api/public/v1/side-auth/permissions")
    suspend fun claimPermissions(@Body claims: List<ClaimPermissionRequest>): NetworkResult<GetCodeResponse>

    /**
     * The only GET call; the request id goes in the query string as request_id.
     */
    @GET("esia-rs/api/public/v1/side-auth/code/status")
    suspend fun getCodeStatus(@Query("request_id") requestId: String): NetworkResult<GetCodeResponse>

    /** Switches a pending push confirmation to an SMS code. */
    @POST("esia-rs/api/public/v1/side-auth/otp")
    suspend fun sendOtp(@Body request: ResendSmsRequest): NetworkResult<OtpData>

    /**
     * Takes the same body as sendOtp but posts it to the resend path.
     */
    @POST("esia-rs/api/public/v1/side-auth/otp/resend")
    suspend fun resendOtp(@Body request: ResendSmsRequest): NetworkResult<OtpData>

    @POST("esia-rs/api/public/v1/side-auth/push/confirm")
    suspend fun confirmPush(@Body request: ConfirmPushRequest): NetworkResult<ConfirmPushResponse>

    /**
     * Takes the same body as confirmPush; only the path differs.
     */
    @POST("esia-rs/api/public/v1/side-auth/push/decline")
    suspend fun declinePush(@Body request: ConfirmPushRequest): NetworkResult<ConfirmPushResponse>
}
