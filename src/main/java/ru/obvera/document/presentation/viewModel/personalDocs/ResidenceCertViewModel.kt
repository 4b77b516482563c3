package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.helper.CitizenshipHelper
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.IdentityDocument
import ru.obvera.document_api.domain.ResidenceCert

class ResidenceCertViewModel(
    appContext: Context,
    resourcesProvider: Provider<Resources>,
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    documentContract: DocumentContract,
    connectionMonitor: ConnectionMonitor,
    citizenshipHelper: CitizenshipHelper
) :
    IdentityViewModel(
        appContext,
        resourcesProvider,
        documentCoordinator,
        documentInteractor,
        documentContract,
        connectionMonitor,
        citizenshipHelper
    ) {
    /**
     * Fixed type. getDocumentType and the lookup in initDocumentData both use it.
     */
    private val documentType = DocumentType.RSDNC_PERMIT

    override fun mapToDocument(response: PersonalResponse): IdentityDocument? {
        return initDocumentData(response)
    }

    override fun getDocumentType(): DocumentType {
        return documentType
    }

    /**
     * Takes the first element whose type matches, so later duplicates are ignored. Returns null
     * when documents or elements are absent or no element matches.
     */
    fun initDocumentData(personalResponse: PersonalResponse): ResidenceCert? {

        val residenceCert = personalResponse.documents?.elements?.find {
            it.type == getDocumentType()
        } ?: return null


        return DocumentMapper.mapToResidenceCert(residenceCert, personalResponse)
    }

    /**
     * Rebuilds from the current flow value. Fields are null when the flow holds nothing, but type
     * is always RSDNC_PERMIT.
     */
    override fun getDocument(): Document {
        return Document(
            id = getDocumentFlow().value?.id.toString(),
            vrfStu = getDocumentFlow().value?.vrfStu,
            series = getDocumentFlow().value?.series,
            number = getDocumentFlow().value?.number,
            issuedBy = getDocumentFlow().value?.issuedBy,
            issueDate = getDocumentFlow().value?.issueDate,
            firstName = getDocumentFlow().value?.firstName,
            lastName = getDocumentFlow().value?.lastName,
            expiryDate = getDocumentFlow().value?.expiryDate,
            type = getDocumentType()
        )
    }
}
