package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs

/** Состояние ИНН пользователя: по запросу проверки [requestId] или, без него, его ИНН; ошибка — если его нет. */
class InnProcessingStatusUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    suspend fun getStatus(requestId: Long?): Result<Document> =
        documentRepository.getDocuments(profilePrefs.userId, DocumentType.INN).toResult().mapCatching { documents ->
            documents.elements.first { requestId == null || it.vrfReqId == requestId }
        }

    /** Состояние ИНН по запросу проверки [requestId] (без него — ИНН пользователя), как его отдаёт [getStatus]. */
    suspend fun processStatus(requestId: Long?): Result<Document> = getStatus(requestId)
}
