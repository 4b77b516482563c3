/*
 * Looks up the user's INN document linked to a verification request and deletes it, so cancelling
 * a check removes the INN being checked.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs

/** Отмена проверки ИНН по запросу [requestId]: ИНН, который проверяется, удаляется. */
class CancelCheckDocumentsUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    /**
     * Each step throws through getOrThrow or first, so runCatching turns a failed load, a missing
     * request match or a failed delete into one failed Result.
     */
    suspend fun cancelCheck(requestId: Long): Result<Unit> = runCatching {
        val inn = documentRepository.getDocuments(profilePrefs.userId, DocumentType.INN).toResult().getOrThrow()
            .elements.first { it.vrfReqId == requestId }
        documentRepository.deleteDocument(profilePrefs.userId, DocumentType.INN, inn.id!!).toUnitResult().getOrThrow()
    }
}
