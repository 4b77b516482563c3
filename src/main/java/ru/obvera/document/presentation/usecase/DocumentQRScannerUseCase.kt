/*
 * Turns a scanned QR string into document details, trying sources in a fixed order. Codes with the
 * QRKeys prefix go only to the offline decoder; other codes are tried with the STS decoder, and
 * when it throws or gives null they are looked up on the server. A server document is mapped by
 * toDetails, which sorts its attributes into sections by group.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.utils.qrscanner.OfflineQrDecoder
import ru.obvera.document.utils.qrscanner.QRKeys
import ru.obvera.document.utils.qrstsscanner.OfflineStsQrDecoder
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.responses.Document
import ru.obvera.document_api.presentation.data.DocumentQRDetailsType
import ru.obvera.document_api.presentation.data.DocumentWithQRAttr
import ru.obvera.document_api.presentation.data.DocumentWithQRDetails
import ru.obvera.document_api.presentation.data.DocumentWithQRDetailsValue
import ru.obvera.epgunetwork.error.ApiError

/**
 * Документ по отсканированному QR-коду: подписанный код ("HC1:") и код СТС читаются без сети,
 * остальные — с сервера по коду.
 */
class DocumentQRScannerUseCase @Inject internal constructor(
    private val documentRepository: DocumentRepository,
    private val offlineQrDecoder: OfflineQrDecoder,
    private val offlineStsQrDecoder: OfflineStsQrDecoder,
) {

    suspend fun fetchDocument(code: String): Result<DocumentDetailsData> {
        // A prefixed code never reaches the server: the offline decoder's Result is returned as it
        // is, failure included.
        if (code.startsWith(QRKeys.PREFIX)) return offlineQrDecoder.createDocument(code)
        // Any exception or null from the STS decoder is swallowed so the server lookup still runs.
        runCatching { offlineStsQrDecoder.createDocument(code) }.getOrNull()?.let { return Result.success(it) }
        val result = documentRepository.getDocumentByQrCode(code)
        val response = result.data
        return when {
            // 404 is checked before the general failure test, so a missing document gives NotFound
            // rather than a generic ApiError.
            result.httpCode == 404 -> Result.failure(ApiError.NotFound())
            !result.isSuccess || response == null -> Result.failure(ApiError(result.error?.toString()))
            // An answer that is not a document is reported as a web document; a document answer
            // without a document body gives empty details.
            !response.isDocument() -> Result.success(DocumentDetailsData(isWebDocument = true))
            else -> Result.success(response.document?.toDetails() ?: DocumentDetailsData())
        }
    }

    /**
     * The group list starts with null so attributes without a group form the first, untitled
     * section; e.g. groups [A] give the ungrouped attributes first, then those of A.
     */
    private fun Document.toDetails() = DocumentDetailsData(
        title = title.orEmpty(),
        subtitle = subtitle.orEmpty(),
        details = (listOf(null) + attrGroup.orEmpty()).mapNotNull { group ->
            val attrs = attrs.orEmpty().filter { it.attrGroup == group?.id }
            // Groups with no matching attributes are dropped, so only non-empty sections appear.
            if (attrs.isEmpty()) return@mapNotNull null
            DocumentWithQRDetails(group?.title, null, attrs.map { attr ->
                DocumentWithQRAttr(attr.title.orEmpty(), attr.values.orEmpty().map {
                    // Each value becomes a SIMPLE detail value with true as its first flag; a null
                    // value becomes an empty string.
                    DocumentWithQRDetailsValue(true, DocumentQRDetailsType.SIMPLE, it.value.orEmpty())
                })
            })
        }
    )
}
