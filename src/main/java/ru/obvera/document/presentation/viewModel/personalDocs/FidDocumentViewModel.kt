/*
 * Handles the FID_DOC identity document on top of IdentityViewModel, passing every constructor
 * dependency through unchanged. A personal response is reduced to its first FID_DOC element, which
 * DocumentMapper turns into a FidDocument. getDocument turns the FidDocument held in the inherited
 * documentFlow back into a generic Document of the same type.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import javax.inject.Provider
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.helper.CitizenshipHelper
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.FidDocument

class FidDocumentViewModel(
    appContext: Context,
    resourcesProvider: Provider<Resources>,
    profileCoordinator: DocumentCoordinator,
    profileInteractor: DocumentInteractor,
    documentContract: DocumentContract,
    connectionMonitor: ConnectionMonitor,
    citizenshipHelper: CitizenshipHelper
) : IdentityViewModel<FidDocument>(
    appContext,
    resourcesProvider,
    profileCoordinator,
    profileInteractor,
    documentContract,
    connectionMonitor,
    citizenshipHelper
) {

    /**
     * getDocument puts this fixed type on its result, so the returned Document is typed FID_DOC
     * even when no document is loaded.
     */
    override val documentType: DocumentType = DocumentType.FID_DOC

    override fun mapToDocument(response: PersonalResponse): FidDocument? {
        return initDocumentData(response)
    }

    fun initDocumentData(personalResponse: PersonalResponse):FidDocument? {
        // Null documents, null elements or no FID_DOC element all give null; when several elements
        // match, only the first is mapped.
        return personalResponse.documents?.elements?.firstOrNull {
            it.type == DocumentType.FID_DOC
        }?.let {
            // The mapper gets the whole response as well as the matching element.
            DocumentMapper.toFidDocument(it, personalResponse)
        }
    }

    override fun getDocument(): Document {
        val type = documentType
        val fidDoc = documentFlow.value
        // The id is converted to a String here; with no document in the state, every field except
        // type is null.
        return Document(
            id = fidDoc?.id?.toString(),
            number = fidDoc?.number,
            series = fidDoc?.series,
            type = type,
            firstName = fidDoc?.firstName,
            lastName = fidDoc?.lastName,
            issuedBy = fidDoc?.issuedBy,
            issueDate = fidDoc?.issueDate,
            vrfStu = fidDoc?.vrfStu
        )
    }
}
