/*
 * Declares the Retrofit calls for one user's education data. Each suspend method is a single HTTP
 * request whose relative path resolves against the Retrofit base URL, with {userId} and the other
 * placeholders filled from the arguments. Documents and EGE results follow one pattern: GET reads
 * what was received, GET on the .../request path reads the current request, POST on that same path
 * starts one, and DELETE removes a single item. Pending requests of either kind are cancelled
 * through one endpoint keyed by request id alone, outside the per-user path.
 */
package ru.obvera.document.data.education

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.obvera.document_api.data.models.ConsentResponse
import ru.obvera.document_api.data.models.education.EducDocResponse
import ru.obvera.document_api.data.models.education.EducDocResultResponse
import ru.obvera.document_api.data.models.education.EgeResponse
import ru.obvera.document_api.data.models.education.EgeResultResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Образование пользователя [userId]: согласия на получение сведений, документы об образовании и
 * результаты ЕГЭ из ведомства и запросы на них. Без полученных сведений или без запроса ответ пуст (204,
 * читается пустым объектом).
 */
interface EducationApiService {

    @GET("api/lk/v1/users/{userId}/education/consents")
    suspend fun getConsents(@Path("userId") userId: String): NetworkResult<ConsentResponse>

    @GET("api/lk/v1/users/{userId}/education/docs")
    suspend fun getEducDocs(@Path("userId") userId: String): NetworkResult<EducDocResponse>

    @GET("api/lk/v1/users/{userId}/education/docs/request")
    suspend fun getEducDocRequest(@Path("userId") userId: String): NetworkResult<EducDocResultResponse>

    /**
     * Uses the same path as getEducDocRequest; only the verb differs, and both read the same
     * response type.
     */
    @POST("api/lk/v1/users/{userId}/education/docs/request")
    suspend fun requestEducDocs(@Path("userId") userId: String): NetworkResult<EducDocResultResponse>

    @DELETE("api/lk/v1/users/{userId}/education/docs/{id}")
    suspend fun deleteEducDoc(@Path("userId") userId: String, @Path("id") id: String): NetworkResult<Unit>

    @GET("api/lk/v1/users/{userId}/education/ege")
    suspend fun getEge(@Path("userId") userId: String): NetworkResult<EgeResponse>

    @GET("api/lk/v1/users/{userId}/education/ege/request")
    suspend fun getEgeRequest(@Path("userId") userId: String): NetworkResult<EgeResultResponse>

    @POST("api/lk/v1/users/{userId}/education/ege/request")
    suspend fun requestEge(@Path("userId") userId: String): NetworkResult<EgeResultResponse>

    /**
     * EGE results are addressed by year as a number: deleteEge(userId, 2021) sends DELETE
     * .../education/ege/2021.
     */
    @DELETE("api/lk/v1/users/{userId}/education/ege/{year}")
    suspend fun deleteEge(@Path("userId") userId: String, @Path("year") year: Int): NetworkResult<Unit>

    /** Отмена запроса [requestId] (документов или результатов ЕГЭ). */
    @DELETE("api/lk/v1/education/requests/{requestId}")
    suspend fun cancelRequest(@Path("requestId") requestId: String): NetworkResult<Unit>
}
