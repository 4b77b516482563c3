/*
 * Reads the first stored document of a type and reduces it to id, number and expiry date.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document.presentation.data.DocumentData
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs

/** Реквизиты документа пользователя данного типа (первого из сохранённых). */
class GetDocumentDetailUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    /**
     * first() throws when the user has no document of this type, and mapCatching turns that into a
     * failure.
     */
    suspend operator fun invoke(type: DocumentType): Result<DocumentData> =
        documentRepository.getDocuments(profilePrefs.userId, type).toResult().mapCatching { documents ->
            val document = documents.elements.first()
            // Series and number are joined with a space, skipping nulls: series "AB" and number
            // "123" give "AB 123", number alone gives "123"; a missing expiry date becomes an
            // empty string.
            DocumentData(document.id, listOfNotNull(document.series, document.number).joinToString(" "), document.expiryDate.orEmpty())
        }
}
