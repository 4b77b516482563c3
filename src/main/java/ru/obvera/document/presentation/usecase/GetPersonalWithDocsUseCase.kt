/*
 * Returns the current user's personal data, fetched with the "(documents.elements)" argument,
 * without changes.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.prefs.profile.ProfilePrefs

/** Личные данные пользователя вместе с его документами. */
class GetPersonalWithDocsUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    /**
     * A failed or empty answer becomes a failure through toResult.
     */
    suspend fun execute(): Result<PersonalResponse> =
        documentRepository.getPersonal(profilePrefs.userId, "(documents.elements)").toResult()
}
