/*
 * Retrofit interface for the disclaimer endpoints: a POST that fetches disclaimers for a request
 * body, a GET for one disclaimer's subscription state by id, and a POST that subscribes. Every
 * call suspends and wraps its answer in NetworkResult.
 */
package ru.obvera.disclaimer_api.data

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.obvera.disclaimer_api.data.models.DisclaimerDto
import ru.obvera.disclaimer_api.data.requestBodies.GetDisclaimersRequestBody
import ru.obvera.disclaimer_api.data.requestBodies.SubscribeDisclaimerRequestBody
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.result.NetworkResult

internal interface DisclaimerApiService {

    /**
     * The list is fetched with POST because the mnemonics travel in the request body, not in the
     * query.
     */
    @POST("api/cms/v1/disclaimers")
    suspend fun getDisclaimers(@Body body: GetDisclaimersRequestBody): NetworkResult<List<DisclaimerDto>>

    /**
     * 200 — the user has not agreed yet, 409 — has agreed, 410 — no such disclaimer.
     */
    @GET("api/cms/v1/disclaimers/{id}/subscription")
    suspend fun checkDisclaimer(@Path("id") id: Int): NetworkResult<ApiResponse>

    @POST("api/cms/v1/disclaimers/subscription")
    suspend fun subscribeDisclaimer(@Body body: SubscribeDisclaimerRequestBody): NetworkResult<ApiResponse>
}
