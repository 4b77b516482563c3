/*
 * Saves a user document, choosing between create and update by whether it already has an id.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.prefs.profile.ProfilePrefs

/** Сохраняет документ пользователя: новый (без id) добавляет, уже сохранённый изменяет. */
class DocumentAddOrEditUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    suspend fun addOrEditDocument(document: Document): Result<Document> {
        val id = document.id
        // A null or empty id means the document is new and goes to saveDocument; any other id goes
        // to updateDocument with that id, and either answer becomes the Result.
        return if (id.isNullOrEmpty()) documentRepository.saveDocument(profilePrefs.userId, document.type, document).toResult()
        else documentRepository.updateDocument(profilePrefs.userId, document.type, id, document).toResult()
    }
}
