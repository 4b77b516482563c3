/*
 * Stores the user's INN number by updating the existing INN document or creating a new one.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.InnRequest
import ru.obvera.prefs.profile.ProfilePrefs

/** Сохраняет ИНН пользователя из [InnRequest]: заменяет его документ ИНН или добавляет новый. */
class UpdateInnUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    suspend fun updateInn(request: InnRequest): Result<Document> {
        val userId = profilePrefs.userId
        // Only the first INN document's id is used; a failed lookup returns its failure at once
        // and nothing is saved.
        val id = documentRepository.getDocuments(userId, DocumentType.INN).toResult()
            .getOrElse { return Result.failure(it) }.elements.firstOrNull()?.id
        // The document sent is built from id, type and the requested number only.
        val document = Document(id = id, type = DocumentType.INN, number = request.inn)
        // A null id, which includes the case of no INN document at all, means save as new;
        // otherwise that id is updated.
        return if (id == null) documentRepository.saveDocument(userId, DocumentType.INN, document).toResult()
        else documentRepository.updateDocument(userId, DocumentType.INN, id, document).toResult()
    }
}
