/*
 * Retrofit interface for the pension endpoints: pension data, sending a job history request, the
 * request's status and its result. Each is a suspend call keyed by the snils query parameter that
 * returns a NetworkResult.
 */
package ru.obvera.pension_api.data

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.pension_api.data.responses.PensionCheckRequestResponse
import ru.obvera.pension_api.data.responses.PensionJobGeneralResponse
import ru.obvera.pension_api.data.responses.PensionResponse

interface PensionApiService {

    /**
     * The paths have no leading slash, so Retrofit resolves them relative to the base URL's path.
     */
    object Urls {
        const val PENSION = "api/lk/v1/pension"
        const val JOB_REQUEST = "api/lk/v1/pension/ils/request"
        const val JOB_REQUEST_STATUS = "api/lk/v1/pension/ils/request/status"
        const val JOB_REQUEST_RESULT = "api/lk/v1/pension/ils"
    }

    @GET(Urls.PENSION)
    suspend fun getPension(@Query("snils") snils: String): NetworkResult<PensionResponse>

    @POST(Urls.JOB_REQUEST)
    suspend fun sendJobRequest(@Query("snils") snils: String): NetworkResult<PensionCheckRequestResponse>

    @GET(Urls.JOB_REQUEST_STATUS)
    suspend fun checkRequest(@Query("snils") snils: String): NetworkResult<PensionCheckRequestResponse>

    /**
     * The result comes as a list of job responses.
     */
    @GET(Urls.JOB_REQUEST_RESULT)
    suspend fun loadJobRequest(@Query("snils") snils: String): NetworkResult<List<PensionJobGeneralResponse>>
}
