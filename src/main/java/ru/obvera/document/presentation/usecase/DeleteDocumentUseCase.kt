/*
 * Deletes one document of the current user through the repository.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs

/** Удаляет документ пользователя по его id. */
class DeleteDocumentUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    /**
     * The type defaults to MLTR_ID, so callers deleting any other kind must pass it; the int id is
     * sent as its decimal string, e.g. 42 as "42".
     */
    suspend operator fun invoke(documentId: Int, type: DocumentType = DocumentType.MLTR_ID): Result<Unit> =
        documentRepository.deleteDocument(profilePrefs.userId, type, documentId.toString()).toUnitResult()
}
