/*
 * Loads the current user's documents of several types and maps each one to DocumentData.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document.presentation.data.DocumentData
import ru.obvera.document.presentation.data.toDocumentData
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs

/** Свидетельства пользователя указанных видов. */
class GetCertificateUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    suspend fun getCertificates(types: List<DocumentType>): Result<List<DocumentData>> = runCatching {
        // Types are fetched one after another in the given order and their lists concatenated; the
        // first failing type throws via getOrThrow, so runCatching returns a failure and drops any
        // documents already loaded.
        types.flatMap { type -> documentRepository.getDocuments(profilePrefs.userId, type).toResult().getOrThrow().elements.map(::toDocumentData) }
    }
}
