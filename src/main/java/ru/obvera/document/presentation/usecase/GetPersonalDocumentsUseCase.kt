/*
 * Loads the user's personal data with its document list and picks out the personal documents plus
 * the INN verification request in progress, if any.
 */
package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document.presentation.data.PersonalDocsData
import ru.obvera.document.presentation.data.personalTypes
import ru.obvera.document.presentation.data.toDocumentData
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.profile.ProfilePrefs

/** Личные документы пользователя (паспорт, СНИЛС, ИНН, заграничный паспорт, военный билет) с запросом проверки ИНН, если она идёт. */
class GetPersonalDocumentsUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    /**
     * If the answer has no document list, the result is a success holding null rather than a
     * failure. Only documents whose type is in personalTypes are kept, and the request id comes
     * from the first INN whose verification status is VERIFYING, else null.
     */
    suspend fun getPersonalDocuments(): Result<PersonalDocsData?> =
        documentRepository.getPersonal(profilePrefs.userId, "(documents.elements)").toResult().map { personal ->
            personal.documents?.elements?.let { documents ->
                PersonalDocsData(
                    documents.filter { it.type in personalTypes }.map(::toDocumentData),
                    documents.firstOrNull { it.type == DocumentType.INN && it.vrfValStu == DocumentVerifyingStatus.VERIFYING }?.vrfReqId
                )
            }
        }
}
