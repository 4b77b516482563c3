package ru.obvera.scanner.data

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.scanner_api.data.model.ScanDocumentType
import ru.obvera.scanner_api.data.model.ScanResponse

/**
 * Сервис распознавания (OCR): снимок документа и ожидаемые типы документов, в ответ — поля
 * распознанных документов.
 */
interface ScanApiService {

    @Multipart
    @POST("api/ocr/v1/scan")
    suspend fun scan(
        @Part image: MultipartBody.Part,
        @Query("types") types: List<String>
    ): NetworkResult<ScanResponse>
}
