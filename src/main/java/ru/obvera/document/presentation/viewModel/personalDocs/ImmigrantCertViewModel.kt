/*
 * Builds the immigrant-petition registration certificate for the shared identity screen base
 * class. mapToDocument picks the certificate element out of a personal response and converts it
 * with DocumentMapper. getDocument reads the inherited documentFlow value and turns it back into a
 * generic Document tagged with documentType.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.helper.CitizenshipHelper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.ImmigrantCert

/**
 * ViewModel документа "Свидетельство о регистрации ходатайства иммигранта"
 *
 */
class ImmigrantCertViewModel(
    appContext: Context,
    resourcesProvider: Provider<Resources>,
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    documentContract: DocumentContract,
    connectionMonitor: ConnectionMonitor,
    citizenshipHelper: CitizenshipHelper
) : IdentityViewModel<ImmigrantCert>(
    appContext,
    resourcesProvider,
    documentCoordinator,
    documentInteractor,
    documentContract,
    connectionMonitor,
    citizenshipHelper
) {

    /**
     * Tags the Document built in getDocument; initDocumentData filters on the same constant
     * directly rather than through this property.
     */
    override val documentType: DocumentType = DocumentType.CERT_REG_IMM

    /**
     * Delegates to initDocumentData, so a response without the certificate gives null instead of
     * an error.
     */
    override fun mapToDocument(response: PersonalResponse) = initDocumentData(response)

    /**
     * Инициализация данных документа
     *
     * @param personalResponse Ответ с данными физлица
     */
    fun initDocumentData(personalResponse: PersonalResponse): ImmigrantCert? {
        // Null documents, null elements or no CERT_REG_IMM element all short-circuit to null; if
        // several elements match, find returns the first in list order. The mapper receives both
        // the element and the whole response, not only the document.
        return personalResponse.documents?.elements
            ?.find { it.type == DocumentType.CERT_REG_IMM }
            ?.let { document ->
                DocumentMapper.toImmigrantCert(
                    document = document,
                    personalResponse = personalResponse
                )
            }
    }

    /**
     * Every field comes from the current flow value. When that value is null, all fields are null.
     */
    override fun getDocument(): Document =
        Document(
            id = documentFlow.value?.id?.toString(),
            vrfStu = documentFlow.value?.vrfStu,
            series = documentFlow.value?.number,
            issuedBy = documentFlow.value?.issuedBy,
            issueDate = documentFlow.value?.issueDate,
            firstName = documentFlow.value?.firstName,
            lastName = documentFlow.value?.lastName,
            expiryDate = documentFlow.value?.expiryDate,
            type = documentType
        )
}
