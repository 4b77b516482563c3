package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.helpers.CitizenshipHelper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.IdentityDocument
import ru.obvera.document_api.domain.RefugeCert

/**
 * Identity screen for the refugee certificate. All loading and saving comes from
 * IdentityViewModel; this class fixes the type to RFG_CERT.
 */
class RefugeCertViewModel(
    appContext: Context,
    resourcesProvider: Provider<Resources>,
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    documentContract: DocumentContract,
    connectionMonitor: ConnectionMonitor,
    citizenshipHelper: CitizenshipHelper
) : IdentityViewModel(
    appContext,
    resourcesProvider,
    documentCoordinator,
    documentInteractor,
    documentContract,
    connectionMonitor,
    citizenshipHelper
) {
    /**
     * Reads the current documentFlow value as a RefugeCert. When the flow holds null, every field
     * except type comes out null.
     */
    override fun getDocument(): Document {
        return Document(
            type = documentType,
            number = (documentFlow.value as RefugeCert?)?.number,
            id = (documentFlow.value as RefugeCert?)?.id.toString(),
            state = (documentFlow.value as RefugeCert?)?.vrfStu,
            issuedBy = (documentFlow.value as RefugeCert?)?.issuedBy,
            issueDate = (documentFlow.value as RefugeCert?)?.issueDate,
            name = (documentFlow.value as RefugeCert?)?.firstName,
            surname = (documentFlow.value as RefugeCert?)?.lastName,
            expireDate = (documentFlow.value as RefugeCert?)?.expiryDate,
        )

    }

    override val documentType: DocumentType = DocumentType.RFG_CERT


    /**
     * Takes only the first RFG_CERT element and ignores later ones. Returns null when documents or
     * elements are absent or no element matches.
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
     * The base class receives the certificate, or null when the response holds none.
     */
    override fun mapToDocument(personalResponse: PersonalResponse): IdentityDocument? {
        return initDocumentData(personalResponse)
    }
}
