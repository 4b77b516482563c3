/*
 * Fetches the user's personal data from the document repository and wraps the raw NetworkResult in
 * a Result.
 */
package ru.obvera.payment.usecases

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs

/** Персональные данные пользователя: его документы, дети и транспорт, по которым ищутся начисления. */
class GetUserDocumentTypesUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs
) {
    /**
     * runCatching turns only thrown exceptions into failure; a server error inside the
     * NetworkResult still comes back as success.
     */
    suspend fun getDocumentTypes(): Result<NetworkResult<PersonalResponse>> =
        runCatching { documentRepository.getPersonal(profilePrefs.getUserId().orEmpty()) }
}
