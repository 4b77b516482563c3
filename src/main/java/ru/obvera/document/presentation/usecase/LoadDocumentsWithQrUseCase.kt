package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document.domain.DocumentsWithQrWidgetData
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentCard
import ru.obvera.document_api.data.models.DocumentColor
import ru.obvera.document_api.data.responses.DocumentsWithQRsResponse
import ru.obvera.document_api.data.storage.DocumentsStorageManager
import ru.obvera.document_api.presentation.data.DocumentQRDetailsType
import ru.obvera.document_api.presentation.data.DocumentQRStatus
import ru.obvera.document_api.presentation.data.DocumentViewResources
import ru.obvera.document_api.presentation.data.DocumentWithQR
import ru.obvera.document_api.presentation.data.DocumentWithQRAttr
import ru.obvera.document_api.presentation.data.DocumentWithQRDetails
import ru.obvera.document_api.presentation.data.DocumentWithQRDetailsValue
import ru.obvera.epgunetwork.error.NetworkError

/**
 * Документы с QR-кодами: с сервера, а без связи или при ошибке — последние сохранённые.
 * Документы одной группы собираются в папку.
 */
class LoadDocumentsWithQrUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val documentsStorageManager: DocumentsStorageManager,
) {

    /**
     * runCatching only catches exceptions thrown while loading, storing or mapping; server errors
     * are reported inside the widget data, not as a failed Result.
     */
    suspend fun execute(isConnected: Boolean): Result<DocumentsWithQrWidgetData> = runCatching {
        val error = if (isConnected) {
            val result = documentRepository.getDocumentsWithQRs()
            // Any received data overwrites the stored copy before rendering, even when an error is
            // also present.
            result.data?.let { documentsStorageManager.documentsWithQrs = it }
            // Errors with code 500 or above become NetworkError.Critical with the same code,
            // message and info; e.g. 503 is critical, while 404 is passed on as it is.
            result.error?.let { if (it.code >= 500) NetworkError.Critical(it.code, it.message, it.errorInfo) else it }
        } else {
            // Offline, no request is made and a NO_CONNECTION error is reported next to the stored
            // documents.
            NetworkError(NetworkError.NO_CONNECTION, null)
        }
        // Documents are read from storage after the update, so with nothing stored the list is
        // empty; isNetworkError is false when there is no error.
        DocumentsWithQrWidgetData(
            documents = documentsStorageManager.documentsWithQrs?.let(::toDocuments).orEmpty(),
            isNetworkError = error?.isNetworkError == true,
            errorType = error
        )
    }

    /**
     * Folders come first, then the singles that belong to no folder; a card whose group id matches
     * no group, or a group with no cards, stays a single.
     */
    private fun toDocuments(response: DocumentsWithQRsResponse): List<DocumentWithQR> {
        val singles = response.docs.orEmpty().map(::toSingle)
        // A group without an id never collects cards, since only cards with a non-null folder id
        // equal to the group id match; groups left empty are skipped.
        val folders = response.groups.orEmpty().mapNotNull { group ->
            val documents = singles.filter { it.documentFolderId != null && it.documentFolderId == group.id }
            if (documents.isEmpty()) null
            else DocumentWithQR.DocumentFolder(
                id = group.id ?: 0L,
                viewResources = viewResources(group.icon, group.color, group.colors, group.angle),
                title = group.title.orEmpty(),
                subTitle = group.mainAttr,
                alias = group.alias,
                documents = documents
            )
        }
        // Membership uses equality on the singles, so a card placed in a folder is not repeated at
        // top level. Example: cards a (group 1), b (group 2), c (no group) with groups 1 and 3
        // give folder 1 [a], then b and c.
        return folders + singles.filter { single -> folders.none { single in it.documents } }
    }

    /**
     * A missing or unparsable card id becomes 0; a null status gives no status, "INVALID" gives
     * INVALID and any other value VALID; qrGenerateError is set exactly when the card has no QR
     * string.
     */
    private fun toSingle(card: DocumentCard) = DocumentWithQR.DocumentSingle(
        id = card.id?.toLongOrNull() ?: 0L,
        viewResources = viewResources(card.icon, card.color, card.colors, card.angle),
        title = card.title.orEmpty(),
        subTitle = card.subtitle,
        alias = card.group?.alias,
        qrCode = card.qr?.qrString,
        type = card.type,
        documentDetails = listOf(
            DocumentWithQRDetails(
                title = card.title,
                status = if (card.status == null) null else if (card.status == "INVALID") DocumentQRStatus.INVALID else DocumentQRStatus.VALID,
                attrs = card.attrs.orEmpty().map { attr ->
                    DocumentWithQRAttr(attr.title.orEmpty(), attr.values.orEmpty().map {
                        // Each attribute value becomes a SIMPLE entry with true as its first flag
                        // and a null value as an empty string, as in the QR scanner mapping.
                        DocumentWithQRDetailsValue(true, DocumentQRDetailsType.SIMPLE, it.value.orEmpty())
                    })
                }
            )
        ),
        documentFolderId = card.group?.objectId,
        qrGenerateError = card.qr?.qrString == null
    )

    /**
     * The colors list takes priority over the single colour at each position: with two entries
     * both are used, with one the second falls back to color, with none both use color or an empty
     * string; a missing angle becomes 0.
     */
    private fun viewResources(icon: String?, color: String?, colors: List<DocumentColor>?, angle: Float?) =
        DocumentViewResources(
            iconUrl = icon.orEmpty(),
            firstColor = colors?.getOrNull(0)?.color ?: color.orEmpty(),
            secondColor = colors?.getOrNull(1)?.color ?: color.orEmpty(),
            angle = angle ?: 0f,
            positionFirstColor = colors?.getOrNull(0)?.percentage,
            positionSecondColor = colors?.getOrNull(1)?.percentage
        )
}
