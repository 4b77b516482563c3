package ru.obvera.document_api.data

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import ru.obvera.document_api.data.models.CertRegTransportRequest
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.TransportBrand
import ru.obvera.document_api.data.models.TransportModel
import ru.obvera.document_api.data.models.Vehicle
import ru.obvera.document_api.data.responses.ChildrenResponse
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.Documents
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.document_api.data.models.SnilsCheckResult
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.SignKeysResponse
import ru.obvera.document_api.data.responses.CitizenshipsResponse
import ru.obvera.document_api.data.responses.DocumentByQRCodeResponse
import ru.obvera.document_api.data.responses.DocumentsWithQRsResponse
import ru.obvera.document_api.data.responses.CheckActiveRequestSSMResponse
import ru.obvera.document_api.data.responses.DataSSMResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Документы пользователя в профиле: персональные данные и документы по типу.
 */
interface DocumentApiService {

    @GET("api/profile/v1/persons/{userId}")
    suspend fun getPersonal(
        @Path("userId") userId: String,
        @Query("embed") blockFlags: String?
    ): NetworkResult<PersonalResponse>

    @GET("api/profile/v1/persons/{userId}/docs/{type}")
    suspend fun getDocuments(@Path("userId") userId: String, @Path("type") type: DocumentType): NetworkResult<Documents>

    @GET("api/profile/v1/persons/{userId}/docs/{type}/{id}")
    suspend fun getDocument(
        @Path("userId") userId: String,
        @Path("type") type: DocumentType,
        @Path("id") id: String
    ): NetworkResult<Document>

    @POST("api/profile/v1/persons/{userId}/docs/{type}")
    suspend fun saveDocument(
        @Path("userId") userId: String,
        @Path("type") type: DocumentType,
        @Body document: Document
    ): NetworkResult<Document>

    @PUT("api/profile/v1/persons/{userId}/docs/{type}/{id}")
    suspend fun updateDocument(
        @Path("userId") userId: String,
        @Path("type") type: DocumentType,
        @Path("id") id: String,
        @Body document: Document
    ): NetworkResult<Document>

    @DELETE("api/profile/v1/persons/{userId}/docs/{type}/{id}")
    suspend fun deleteDocument(
        @Path("userId") userId: String,
        @Path("type") type: DocumentType,
        @Path("id") id: String
    ): NetworkResult<Unit>

    /** Сертификаты ключей, которыми подписаны QR-коды документов. */
    @GET("api/lk/v1/qr/keys")
    suspend fun getSignKeys(): NetworkResult<SignKeysResponse>

    /** Временный код документа для показа по QR-коду или NFC. */
    @POST("api/lk/v1/qr/share")
    suspend fun fetchShareCode(
        @Query("snils") snils: String,
        @Query("type") documentType: DocumentType,
        @Query("id") id: String?
    ): NetworkResult<String>

    /** Документ по отсканированному коду. */
    @GET("api/lk/v1/qr/documents")
    suspend fun getDocumentByQrCode(@Query("code") code: String): NetworkResult<DocumentByQRCodeResponse>

    /** Документ, показанный с другого телефона по его коду. */
    @GET("api/lk/v1/qr/shared")
    suspend fun getSharedDocument(@Query("guid") guid: String): NetworkResult<Document>

    /** Показ документа по коду [code] профилем [profileId] закончен: код больше не открывает документ. */
    @POST("api/lk/v1/qr/shared")
    suspend fun shareDocument(@Query("profileId") profileId: String, @Query("code") code: String): NetworkResult<Unit>

    /** Документы пользователя с их QR-кодами, по папкам. */
    @GET("api/lk/v1/qr/wallet")
    suspend fun getDocumentsWithQRs(): NetworkResult<DocumentsWithQRsResponse>

    /** Занят ли СНИЛС другой учётной записью и какой (номер передаётся уже закодированным). */
    @GET("api/profile/v1/snils/{snils}/check")
    suspend fun checkSnilsNumber(@Path(value = "snils", encoded = true) snils: String): NetworkResult<SnilsCheckResult>

    /** Повышение уровня учётной записи: личные данные, СНИЛС и документ, удостоверяющий личность. */
    @POST("api/profile/v1/persons/{userId}/upgrade")
    suspend fun upgradeAccount(@Path("userId") userId: String, @Body request: ProfileUpgradeRequest): NetworkResult<Unit>

    /** Справочник гражданств. */
    @GET("api/lk/v1/dictionary/citizenships")
    suspend fun getCitizenships(): NetworkResult<CitizenshipsResponse>

    /** Дети пользователя (блоки [blockFlags]). */
    @GET("api/profile/v1/persons/{userId}/kids")
    suspend fun getChildren(@Path("userId") userId: String, @Query("embed") blockFlags: String?): NetworkResult<ChildrenResponse>

    /** Ребёнок [childId] пользователя сессии удаляется из его данных. */
    @DELETE("api/profile/v1/kids/{childId}")
    suspend fun deleteChild(@Path("childId") childId: String): NetworkResult<Unit>

    /** Данные ребёнка [childId] с его документами. */
    @GET("api/profile/v1/persons/{userId}/kids/{childId}")
    suspend fun getChild(@Path("userId") userId: String, @Path("childId") childId: String): NetworkResult<ChildFullData>

    /** Новый ребёнок пользователя [userId] с его документами; ответ — сохранённый ребёнок с его id. */
    @POST("api/profile/v1/persons/{userId}/kids")
    suspend fun addChild(@Path("userId") userId: String, @Body data: ChildFullData): NetworkResult<ChildFullData>

    @PUT("api/profile/v1/persons/{userId}/kids/{childId}")
    suspend fun saveChildData(
        @Path("userId") userId: String,
        @Path("childId") childId: String,
        @Body data: ChildFullData
    ): NetworkResult<ChildFullData>

    /** Разрешил ли пользователь показывать сведения о пособиях и выплатах. */
    @GET("api/lk/v1/ssm/permission")
    suspend fun checkSsmPermission(): NetworkResult<Boolean>

    /** Сведения о пособиях и выплатах пользователя. */
    @GET("api/lk/v1/ssm/data")
    suspend fun getSsmData(): NetworkResult<DataSSMResponse>

    /** Активный запрос сведений о пособиях, если он есть. */
    @GET("api/lk/v1/ssm/requests/active")
    suspend fun getActiveSsmRequest(): NetworkResult<CheckActiveRequestSSMResponse>

    /** Запрос свежих сведений о пособиях: новый или уже активный. */
    @POST("api/lk/v1/ssm/requests")
    suspend fun forceCheckSsmRequest(): NetworkResult<CheckActiveRequestSSMResponse>

    /** Поиск сведений по запросу [requestId] прекращается. */
    @DELETE("api/lk/v1/ssm/requests/{requestId}")
    suspend fun cancelSsmRequest(@Path("requestId") requestId: Long): NetworkResult<Unit>

    /** Марки транспортных средств для выбора в свидетельстве о регистрации. */
    @GET("api/profile/v1/persons/{userId}/vehicles/brands")
    suspend fun getTransportBrands(@Path("userId") userId: String): NetworkResult<List<TransportBrand>>

    /** Модели марки [brandId] с их категориями. */
    @GET("api/profile/v1/persons/{userId}/vehicles/brands/{brandId}/models")
    suspend fun getTransportModels(@Path("userId") userId: String, @Path("brandId") brandId: String): NetworkResult<List<TransportModel>>

    @POST("api/profile/v1/persons/{userId}/vehicles")
    suspend fun addTransport(@Path("userId") userId: String, @Body request: CertRegTransportRequest): NetworkResult<Vehicle>

    @PUT("api/profile/v1/persons/{userId}/vehicles/{id}")
    suspend fun editTransport(
        @Path("userId") userId: String,
        @Path("id") id: String?,
        @Body request: CertRegTransportRequest
    ): NetworkResult<Vehicle>
}
