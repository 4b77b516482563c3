package ru.obvera.document_api.data.interactor

import javax.inject.Inject
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.data.toDocument
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.domain.FrgnPassport
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.prefs.profile.ProfilePrefs

/**
 * Документы вошедшего пользователя: [DocumentRepository] с его идентификатором из [ProfilePrefs].
 */
class DocumentInteractor @Inject constructor(
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs
) {

    private val userId: String
        get() = profilePrefs.userId()

    /** Персональные данные с блоками [fields]. */
    suspend fun fetchDocuments(fields: String?): NetworkResult<PersonalResponse> =
        documentRepository.getPersonal(userId, fields)

    suspend fun getDocument(type: DocumentType, id: String): NetworkResult<Document> =
        documentRepository.getDocument(userId, type, id)

    /** Удаляет документ [item] (ребёнка [child], если он задан); документ без идентификатора удалять нечего: null. */
    suspend fun deleteDocument(item: DocumentItem, child: ChildFullData? = null): NetworkResult<Unit>? =
        item.id?.let { documentRepository.deleteDocument(child?.id ?: userId, item.type, it) }

    /** Персональные данные с блоками [fields] (данные экранов документов). */
    suspend fun loadElements(fields: String?): NetworkResult<PersonalResponse> = fetchDocuments(fields)

    /** Данные ребёнка [childId] с его документами. */
    suspend fun loadChild(childId: String): NetworkResult<ChildFullData> = documentRepository.getChild(userId, childId)

    /** Добавляет заграничный паспорт [passport]. */
    suspend fun addDocument(passport: FrgnPassport): NetworkResult<Document> =
        documentRepository.saveDocument(userId, DocumentType.FRGN_PASS, passport.toDocument())

    /** Сохраняет изменённый заграничный паспорт [passport]. */
    suspend fun editDocument(passport: FrgnPassport): NetworkResult<Document> =
        documentRepository.updateDocument(userId, DocumentType.FRGN_PASS, passport.id.orEmpty(), passport.toDocument())

    /** Показ документа профиля [profileId] по коду [code] закончен (диалог показа закрыт). */
    suspend fun shareDocument(profileId: String, code: String): NetworkResult<Unit> = documentRepository.shareDocument(profileId, code)
}
