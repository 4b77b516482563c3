/*
 * Declares the repository that callers use for profile data, documents, QR sharing, children,
 * benefit (SSM) requests and vehicles. It also holds its implementation, which hands each call to
 * DocumentApiService and returns that NetworkResult unchanged. A few calls do more than pass
 * arguments through. getDocument(guid) goes to the shared-document endpoint, and saveChildData and
 * editTransport take the path id from the body they send. savePersonalData, a default interface
 * method, wraps its arguments and one document into an account upgrade request. Nothing is kept
 * between calls.
 */
package ru.obvera.document_api.data

import ru.obvera.document_api.data.models.CertRegTransportRequest
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.TransportBrand
import ru.obvera.document_api.data.models.TransportModel
import ru.obvera.document_api.data.models.Vehicle
import javax.inject.Inject
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.Documents
import ru.obvera.document_api.data.models.ProfileUpdrageElements
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.document_api.data.models.SnilsCheckResult
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.SignKeysResponse
import ru.obvera.document_api.data.responses.CitizenshipsResponse
import ru.obvera.document_api.data.responses.ChildrenResponse
import ru.obvera.document_api.data.responses.DocumentsWithQRsResponse
import ru.obvera.document_api.data.responses.CheckActiveRequestSSMResponse
import ru.obvera.document_api.data.responses.DataSSMResponse
import ru.obvera.document_api.data.responses.DocumentByQRCodeResponse
import ru.obvera.epgunetwork.result.NetworkResult

/**
 * Персональные данные и документы пользователя [userId] по типу: чтение, сохранение, изменение,
 * удаление.
 */
interface DocumentRepository {
    /**
     * blockFlags is sent as the embed query parameter. With the default null, Retrofit leaves that
     * parameter out of the request.
     */
    suspend fun getPersonal(userId: String, blockFlags: String? = null): NetworkResult<PersonalResponse>
    suspend fun getDocuments(userId: String, type: DocumentType): NetworkResult<Documents>
    suspend fun getDocument(userId: String, type: DocumentType, id: String): NetworkResult<Document>
    /**
     * uid is the same user id that the other methods call userId; it goes into the URL path.
     */
    suspend fun saveDocument(uid: String, type: DocumentType, document: Document): NetworkResult<Document>
    /**
     * The path uses the separate id argument, not any id set inside document.
     */
    suspend fun updateDocument(uid: String, type: DocumentType, id: String, document: Document): NetworkResult<Document>
    suspend fun deleteDocument(userId: String, type: DocumentType, id: String): NetworkResult<Unit>
    suspend fun getSignKeys(): NetworkResult<SignKeysResponse>
    /**
     * When id is null, Retrofit omits the id query, so only snils and type are sent.
     */
    suspend fun fetchShareCode(snils: String, documentType: DocumentType, id: String?): NetworkResult<String>
    suspend fun getDocumentByQrCode(code: String): NetworkResult<DocumentByQRCodeResponse>
    /** Документ, показанный с другого телефона по коду [guid]. */
    suspend fun getDocument(guid: String): NetworkResult<Document>
    /** Показ документа по коду [code] закончен. */
    suspend fun shareDocument(profileId: String, code: String): NetworkResult<Unit>
    suspend fun getCitizenships(): NetworkResult<CitizenshipsResponse>
    suspend fun getDocumentsWithQRs(): NetworkResult<DocumentsWithQRsResponse>
    /**
     * The service inserts number into the path without URL encoding, so callers must pass it
     * already encoded.
     */
    suspend fun checkSnilsNumber(number: String): NetworkResult<SnilsCheckResult>
    suspend fun upgradeAccount(userId: String, request: ProfileUpgradeRequest): NetworkResult<Unit>
    suspend fun getChildren(userId: String, blockFlags: String?): NetworkResult<ChildrenResponse>
    suspend fun getChild(userId: String, childId: String): NetworkResult<ChildFullData>
    suspend fun deleteChild(childId: String): NetworkResult<Unit>
    /**
     * There is no childId parameter: the implementation takes the path id from data.id. data
     * should therefore be a child that already has an id, such as one returned by getChild or
     * addChild.
     */
    suspend fun saveChildData(userId: String, data: ChildFullData): NetworkResult<ChildFullData>
    /**
     * data is sent as a new child. The returned ChildFullData carries the id that later
     * saveChildData calls depend on.
     */
    suspend fun addChild(userId: String, data: ChildFullData): NetworkResult<ChildFullData>

    /** Пособия и выплаты (ССМ): разрешение на показ, сведения, активный запрос, новый запрос и его отмена. */
    suspend fun checkSsmPermission(): NetworkResult<Boolean>
    suspend fun getSsmData(): NetworkResult<DataSSMResponse>
    suspend fun getActiveSsmRequest(): NetworkResult<CheckActiveRequestSSMResponse>
    /**
     * According to the service, this returns either a newly created request or the one already
     * active.
     */
    suspend fun forceCheckSsmRequest(): NetworkResult<CheckActiveRequestSSMResponse>
    suspend fun cancelSsmRequest(requestId: Long): NetworkResult<Unit>

    /** Транспорт: марки, модели марки, новое свидетельство о регистрации и изменение сохранённого (по id запроса). */
    suspend fun getTransportBrands(userId: String): NetworkResult<List<TransportBrand>>
    suspend fun getTransportModels(userId: String, brandId: String): NetworkResult<List<TransportModel>>
    suspend fun addTransport(userId: String, request: CertRegTransportRequest): NetworkResult<Vehicle>
    /**
     * There is no separate id parameter: the implementation uses request.id as the path id, so the
     * request must carry the id of the saved vehicle.
     */
    suspend fun editTransport(userId: String, request: CertRegTransportRequest): NetworkResult<Vehicle>

    /** Личные данные со СНИЛС и документом, удостоверяющим личность: отправляются как повышение учётной записи. */
    suspend fun savePersonalData(
        userId: String, snils: String, surname: String, name: String, patronymic: String, gender: Gender, birthDate: String,
        birthPlace: String, citizenship: String, document: Document
    ) = upgradeAccount(userId, ProfileUpgradeRequest(snils, surname, name, patronymic, gender, birthDate, birthPlace, citizenship,
        ProfileUpdrageElements(listOf(document))))
}

/**
 * Every override hands its call to DocumentApiService in one line. Failures therefore reach
 * callers as the service's NetworkResult, with no retry, caching or mapping added here.
 */
class DocumentRepositoryImpl @Inject constructor(
    private val service: DocumentApiService
) : DocumentRepository {

    override suspend fun getPersonal(userId: String, blockFlags: String?) = service.getPersonal(userId, blockFlags)

    override suspend fun getDocuments(userId: String, type: DocumentType) = service.getDocuments(userId, type)

    override suspend fun getDocument(userId: String, type: DocumentType, id: String) =
        service.getDocument(userId, type, id)

    override suspend fun saveDocument(uid: String, type: DocumentType, document: Document) =
        service.saveDocument(uid, type, document)

    override suspend fun updateDocument(uid: String, type: DocumentType, id: String, document: Document) =
        service.updateDocument(uid, type, id, document)

    override suspend fun deleteDocument(userId: String, type: DocumentType, id: String) =
        service.deleteDocument(userId, type, id)

    override suspend fun getSignKeys() = service.getSignKeys()

    override suspend fun fetchShareCode(snils: String, documentType: DocumentType, id: String?) =
        service.fetchShareCode(snils, documentType, id)

    override suspend fun getDocumentByQrCode(code: String) = service.getDocumentByQrCode(code)

    /**
     * This overload is told apart from the three-argument getDocument only by its parameter count.
     * It calls the service's getSharedDocument, not its getDocument.
     */
    override suspend fun getDocument(guid: String) = service.getSharedDocument(guid)

    override suspend fun shareDocument(profileId: String, code: String) = service.shareDocument(profileId, code)

    override suspend fun getCitizenships() = service.getCitizenships()

    override suspend fun getDocumentsWithQRs() = service.getDocumentsWithQRs()

    override suspend fun checkSnilsNumber(number: String) = service.checkSnilsNumber(number)

    override suspend fun upgradeAccount(userId: String, request: ProfileUpgradeRequest) = service.upgradeAccount(userId, request)

    override suspend fun getChildren(userId: String, blockFlags: String?) = service.getChildren(userId, blockFlags)

    override suspend fun getChild(userId: String, childId: String) = service.getChild(userId, childId)

    override suspend fun deleteChild(childId: String) = service.deleteChild(childId)

    /**
     * The same data object supplies both the childId path segment, through data.id.orEmpty(), and
     * the request body.
     */
    override suspend fun saveChildData(userId: String, data: ChildFullData) = service.saveChildData(userId, data.id.orEmpty(), data)

    override suspend fun addChild(userId: String, data: ChildFullData) = service.addChild(userId, data)

    override suspend fun checkSsmPermission() = service.checkSsmPermission()

    override suspend fun getSsmData() = service.getSsmData()

    override suspend fun getActiveSsmRequest() = service.getActiveSsmRequest()

    override suspend fun forceCheckSsmRequest() = service.forceCheckSsmRequest()

    override suspend fun cancelSsmRequest(requestId: Long) = service.cancelSsmRequest(requestId)

    override suspend fun getTransportBrands(userId: String) = service.getTransportBrands(userId)

    override suspend fun getTransportModels(userId: String, brandId: String) = service.getTransportModels(userId, brandId)

    override suspend fun addTransport(userId: String, request: CertRegTransportRequest) = service.addTransport(userId, request)

    /**
     * request.id is nullable, matching the service's id parameter, and is passed unchanged as the
     * path id while the whole request goes in the body.
     */
    override suspend fun editTransport(userId: String, request: CertRegTransportRequest) =
        service.editTransport(userId, request.id, request)
}
