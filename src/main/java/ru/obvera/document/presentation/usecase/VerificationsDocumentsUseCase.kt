package ru.obvera.document.presentation.usecase

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.prefs.profile.ProfilePrefs

/** Личные данные пользователя, из которых формы документов берут ФИО и документы. */
class VerificationsDocumentsUseCase @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
) {
    suspend fun getPersonalData(): Result<PersonData> = documentRepository.getPersonal(profilePrefs.userId).toResult()
}
