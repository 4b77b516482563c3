/*
 * Declares the Retrofit calls for a user's income data, together with the two response classes
 * they return; no path carries a user id. The 2-NDFL calls read references and active requests,
 * start a request, and cancel several at once by a joined id string. The payout calls read a scope
 * flag, run a check, read the data, cancel one request by numeric id and delete the received data.
 */
package ru.obvera.document.data.income

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvera.document_api.data.models.IncomeCodeInfoResponse
import ru.obvera.document_api.data.models.IncomeReferenceCheckTrueResponse
import ru.obvera.document_api.data.models.IncomeReferenceNorequestTrueResponse
import ru.obvera.document_api.data.models.PayoutIncomeCheckResponse
import ru.obvera.document_api.data.models.PayoutIncomeNorequestResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Доходы и налоги пользователя: справки 2-НДФЛ и запросы на них, сведения о доходах и взносах.
 */
interface IncomeApiService {

    @GET("api/lk/v1/income/ndfl")
    suspend fun getTwoNdfl(): NetworkResult<TwoNdflResponse>

    /**
     * Answers with a list rather than the TwoNdflResponse object that getTwoNdfl and the cancel
     * call return.
     */
    @POST("api/lk/v1/income/ndfl/request")
    suspend fun requestTwoNdfl(): NetworkResult<List<IncomeReferenceCheckTrueResponse>>

    /** Отмена запросов [ids] (через запятую). */
    @DELETE("api/lk/v1/income/ndfl/request")
    suspend fun cancelTwoNdflRequests(@Query("ids") ids: String): NetworkResult<TwoNdflResponse>

    @GET("api/lk/v1/income/payout/scope")
    suspend fun getPayoutScope(): NetworkResult<PayoutScopeResponse>

    /**
     * force goes into the query as text, so payoutIncomeCheck(true) posts to
     * .../payout/check?force=true.
     */
    @POST("api/lk/v1/income/payout/check")
    suspend fun payoutIncomeCheck(@Query("force") force: Boolean): NetworkResult<PayoutIncomeCheckResponse>

    /**
     * Shares its path with removeIncomeAndFees; GET reads and DELETE removes.
     */
    @GET("api/lk/v1/income/payout")
    suspend fun getIncomeAndFees(): NetworkResult<PayoutIncomeNorequestResponse>

    /**
     * The id is a Long here, while 2-NDFL requests are cancelled by one comma-joined string of
     * ids.
     */
    @DELETE("api/lk/v1/income/payout/{requestId}")
    suspend fun cancelPayoutRequest(@Path("requestId") requestId: Long): NetworkResult<Unit>

    /** Удаление полученных сведений о доходах и взносах. */
    @DELETE("api/lk/v1/income/payout")
    suspend fun removeIncomeAndFees(): NetworkResult<Unit>

    /** Расшифровка кода дохода [code]. */
    @GET("api/lk/v1/income/code/{code}")
    suspend fun getIncomeCodeInfo(@Path("code") code: String): NetworkResult<IncomeCodeInfoResponse>
}

/**
 * Every field is nullable, so callers have to handle each one being absent.
 */
data class TwoNdflResponse(
    val references: List<IncomeReferenceNorequestTrueResponse>?,
    val activeRequests: List<String>?,
    val canRequest: Boolean?,
    val supportLink: String?,
    val newRequestDate: String?
)

/**
 * Because the Boolean is nullable, null is a third state beside true and false.
 */
data class PayoutScopeResponse(val allowed: Boolean?)
