/*
 * Turns a personal-data response into a residence certificate for the identity screens, and turns
 * it back into a generic Document for saving. The base IdentityViewModel calls mapToDocument,
 * which picks the matching element out of the response. getDocument copies the current
 * documentFlow value field by field into a Document.
 */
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
import ru.obvera.document_api.domain.ResidenceCert

/**
 * Every constructor argument passes straight to IdentityViewModel. This class adds only the type
 * filter and the two mappings.
 */
class ResidenceCertViewModel(
    appContext: Context,
    resourcesProvider: Provider<Resources>,
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    documentContract: DocumentContract,
    connectionMonitor: ConnectionMonitor,
    citizenshipHelper: CitizenshipHelper
) :
    IdentityViewModel<ResidenceCert>(
        appContext,
        resourcesProvider,
        documentCoordinator,
        documentInteractor,
        documentContract,
        connectionMonitor,
        citizenshipHelper
    ) {
    /**
     * Fixed type. The base class and the lookup in initDocumentData both use it.
     */
    override val documentType = DocumentType.RSDNC_PERMIT

    /**
     * Delegates to initDocumentData, so both paths give the same result for the same response.
     */
    override fun mapToDocument(response: PersonalResponse): ResidenceCert? {
        return initDocumentData(response)
    }

    fun initDocumentData(personalResponse: PersonalResponse): ResidenceCert? {

        // Takes the first element whose type equals documentType. A null documents or elements
        // list, or no match, returns null, so no certificate is produced.
        val residenceCert = personalResponse.documents?.elements?.find {
            it.type == documentType
        } ?: return null


        // The mapper gets the whole response along with the chosen element.
        return DocumentMapper.mapToResidenceCert(residenceCert, personalResponse)
    }

    override fun getDocument(): Document {
        // When documentFlow holds null, every field except type comes out null. The id is
        // converted with toString.
        return Document(
            id = documentFlow.value?.id?.toString(),
            vrfStu = documentFlow.value?.vrfStu,
            series = documentFlow.value?.series,
            number = documentFlow.value?.number,
            issuedBy = documentFlow.value?.issuedBy,
            issueDate = documentFlow.value?.issueDate,
            firstName = documentFlow.value?.firstName,
            lastName = documentFlow.value?.lastName,
            expiryDate = documentFlow.value?.expiryDate,
            type = documentType
        )
    }
}
