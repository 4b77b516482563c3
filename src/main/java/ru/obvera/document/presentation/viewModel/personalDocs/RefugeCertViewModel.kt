/*
 * Supplies IdentityViewModel with RefugeCert handling. mapToDocument pulls the RFG_CERT entry out
 * of a PersonalResponse into a RefugeCert. getDocument turns the value currently held in
 * documentFlow back into a Document of the same type, so reading and writing share one type tag.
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
import ru.obvera.document_api.domain.RefugeCert

/**
 * All constructor dependencies pass straight to IdentityViewModel; this class adds no state of its
 * own besides documentType.
 */
class RefugeCertViewModel(
    appContext: Context,
    resourcesProvider: Provider<Resources>,
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    documentContract: DocumentContract,
    connectionMonitor: ConnectionMonitor,
    citizenshipHelper: CitizenshipHelper
) : IdentityViewModel<RefugeCert>(
    appContext,
    resourcesProvider,
    documentCoordinator,
    documentInteractor,
    documentContract,
    connectionMonitor,
    citizenshipHelper
) {
    /**
     * Reads the current documentFlow value. When the flow holds null, every field
     * except type comes out null.
     */
    override fun getDocument(): Document {
        // The id is converted with toString, so a missing id stays null and a present one is sent
        // in its string form.
        return Document(
            type = documentType,
            number = documentFlow.value?.number,
            id = documentFlow.value?.id?.toString(),
            vrfStu = documentFlow.value?.vrfStu,
            issuedBy = documentFlow.value?.issuedBy,
            issueDate = documentFlow.value?.issueDate,
            firstName = documentFlow.value?.firstName,
            lastName = documentFlow.value?.lastName,
            expiryDate = documentFlow.value?.expiryDate,
        )

    }

    /**
     * Equal to the type filtered for in initDocumentData, so a document read in and written back
     * keeps the same type.
     */
    override val documentType: DocumentType = DocumentType.RFG_CERT


    /**
     * Returns null when documents or its elements list is null, or when no entry has type
     * RFG_CERT. If several entries match, only the first is mapped, and the whole response is
     * passed to DocumentMapper along with it.
     */
    fun initDocumentData(personalResponse: PersonalResponse): RefugeCert? {
        return personalResponse.documents
            ?.elements
            ?.firstOrNull { it.type == DocumentType.RFG_CERT }
            ?.let {
                DocumentMapper.toRefugeCert(
                    document = it,
                    personalResponse = personalResponse
                )
            }
    }

    /**
     * Delegates to initDocumentData, so both give the same result, null included.
     */
    override fun mapToDocument(personalResponse: PersonalResponse): RefugeCert? {
        return initDocumentData(personalResponse)
    }
}
