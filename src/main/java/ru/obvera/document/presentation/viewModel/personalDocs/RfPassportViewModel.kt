/*
 * Turns a personal-data response into an RfPassport and exposes it to the UI through the inherited
 * documentFlow. The registered address is formatted for display as a StateFlow, and a Document for
 * the interactor is built from whatever value documentFlow currently holds. mapToDocument also
 * caches the Personal record, which openRegisteredAddressOnMap reads later. The map cannot show an
 * address until a response has been mapped at least once.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.address_api.utils.format.AddressFormatter
import ru.obvera.address_api.utils.mappers.AddressMapper
import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.domain.NavigationLocation
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.helper.CitizenshipHelper
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.Personal
import ru.obvera.document_api.domain.RfPassport

class RfPassportViewModel(
    appContext: Context,
    resourcesProvider: Provider<Resources>,
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    documentContract: DocumentContract,
    connectionMonitor: ConnectionMonitor,
    citizenshipHelper: CitizenshipHelper
) : IdentityViewModel<RfPassport>(
    appContext, resourcesProvider, documentCoordinator, documentInteractor, documentContract,
    connectionMonitor, citizenshipHelper
) {

    /**
     * Starts as an empty string, then holds null whenever the current document or its registered
     * address is null.
     */
    val registeredAddressState: StateFlow<String?>

    init {
        // Re-evaluated on every documentFlow emission, and the resources are fetched again from
        // the provider each time.
        val registeredAddressMapping = documentFlow.map { document ->
            val rfPassport: RfPassport? = document
            rfPassport?.registeredAddress?.let {
                AddressFormatter.format(it, resourcesProvider.get())
            }
        }
        // Formatted registered address of the current passport, empty until the first value arrives
        registeredAddressState = flow { registeredAddressMapping.collect { emit(it) } }.stateIn(
            modelScope,
            SharingStarted.WhileSubscribed(0),
            ""
        )
    }

    /**
     * Marks this view model as handling RF_PASSPORT documents.
     */
    override val documentType: DocumentType = DocumentType.RF_PASSPORT

    override fun mapToDocument(response: PersonalResponse): RfPassport? =
        initDocumentData(response)

    /**
     * Cached Personal record, replaced on every mapped response.
     */
    private var personal: Personal? = null

    /**
     * The Personal record is updated even when no RF_PASSPORT element is found. In that case, or
     * when documents or elements is null, the result is null.
     */
    private fun initDocumentData(personalResponse: PersonalResponse): RfPassport? {
        personal = DocumentMapper.toPersonal(personalResponse)
        return personalResponse.documents
            ?.elements
            ?.find { it.type == DocumentType.RF_PASSPORT }
            ?.let { DocumentMapper.toRfPassport(it, personalResponse)  }
    }

    /**
     * Reads documentFlow.value afresh for each field. If it is null, only type is set.
     */
    override fun getDocument(): Document =
        Document(
            type = DocumentType.RF_PASSPORT,
            id = documentFlow.value?.id,
            vrfStu = documentFlow.value?.vrfStu,
            series = documentFlow.value?.series,
            number = documentFlow.value?.number,
            issuedBy = documentFlow.value?.issuedBy,
            issueDate = documentFlow.value?.issueDate,
            issueId = documentFlow.value?.issueId,
            lastName = documentFlow.value?.lastName,
            firstName = documentFlow.value?.firstName,
        )

    /**
     * Sends a null address when no response has been mapped yet or the cached Personal has no
     * registered address.
     */
    fun openRegisteredAddressOnMap() {
        documentCoordinator.openAddress(
            type = AddressType.PRG,
            address = personal?.registeredAddress
                ?.let { esiaAddress -> AddressMapper.toAddress(esiaAddress, resources = resourcesProvider.get()) },
            null,
            navigationLocation = NavigationLocation.PERSONAL
        )
    }
}
