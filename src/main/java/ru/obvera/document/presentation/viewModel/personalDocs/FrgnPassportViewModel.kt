/*
 * Handles the FRGN_PASS foreign passport on top of IdentityViewModel, passing all dependencies
 * through. It maps the first FRGN_PASS element of a personal response into a FrgnPassport and
 * derives a validity flag from the inherited documentFlow and personalResponseFlow. It also
 * decides whether a series must be entered and rebuilds a generic Document from the current
 * passport. validityState and isSeriesRequired both read those two inherited flows, so their
 * results follow whatever values the flows hold when they are read.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import javax.inject.Provider
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.helper.CitizenshipHelper
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentValidator
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.FrgnPassport

class FrgnPassportViewModel(
    appContext: Context,
    resourcesProvider: Provider<Resources>,
    documentCoordinator: DocumentCoordinator,
    documentInteractor: DocumentInteractor,
    documentContract: DocumentContract,
    connectionMonitor: ConnectionMonitor,
    citizenshipHelper: CitizenshipHelper
) : IdentityViewModel<FrgnPassport>(
    appContext,
    resourcesProvider,
    documentCoordinator,
    documentInteractor,
    documentContract,
    connectionMonitor,
    citizenshipHelper
) {

    override val documentType: DocumentType = DocumentType.FRGN_PASS

    /**
     * Re-checks validity on each documentState emission, using whatever personal response is
     * current at that moment. A change to personalResponseFlow alone emits nothing. Emits null
     * when either value is missing and holds false until the first emission. WhileSubscribed(0L)
     * stops collecting as soon as the last subscriber leaves.
     */
    val validityState = flow {
        documentFlow.collect { frgnPassport ->
            val passportValidity = frgnPassport?.let {
                val personalResponse = personalResponseFlow.value
                personalResponse?.let { response -> DocumentValidator.isValid(response, frgnPassport) }
            }
            emit(passportValidity)
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0L), false)

    /**
     * Because && binds tighter than ||, the series is required when the base says so, or when the
     * passport is not VERIFYING and the response's rIdDoc differs from the passport id. Example:
     * status VERIFYING leaves only the base answer; with no passport, the null status counts as
     * not VERIFYING, and any non-null rIdDoc makes the series required.
     */
    override fun isSeriesRequired() =
        super.isSeriesRequired() || documentFlow.value?.documentStatus != DocumentItemStatus.VERIFYING &&
            personalResponseFlow.value?.rIdDoc != documentFlow.value?.id

    override fun mapToDocument(response: PersonalResponse): FrgnPassport? {
        return initDocumentData(response)
    }

    fun initDocumentData(personalResponse: PersonalResponse):FrgnPassport? {
        // Null documents or elements, or no FRGN_PASS element, give null; only the first match is
        // mapped.
        return personalResponse.documents?.elements?.firstOrNull {
            it.type == DocumentType.FRGN_PASS
        }?.let {
            DocumentMapper.toFrgnPassport(it, personalResponse)
        }
    }

    /**
     * Every field is null when no passport is in the state.
     */
    override fun getDocument(): Document {
        val type = documentType
        val frgnPass = documentFlow.value
        // Unlike the FID variant, the id is passed as it is and expiryDate is included.
        return Document(
            id = frgnPass?.id,
            number = frgnPass?.number,
            series = frgnPass?.series,
            type = type,
            firstName = frgnPass?.firstName,
            lastName = frgnPass?.lastName,
            issuedBy = frgnPass?.issuedBy,
            issueDate = frgnPass?.issueDate,
            expiryDate = frgnPass?.expiryDate,
            vrfStu = frgnPass?.vrfStu
        )
    }
}
