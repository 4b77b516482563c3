/*
 * Backs the medical policy screen. It builds an Oms from person data by taking the first MDCL_PLCY
 * document, and turns the inherited data flow into three display strings: birth date, full name
 * and gender. When a document is ready, it passes it to documentContract together with a Document
 * summary of it. Any network error closes the screen.
 */
package ru.obvera.document.presentation.viewModel.health

import android.content.res.Resources
import android.os.Bundle
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.viewModel.BaseDocumentViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.data.toOms
import ru.obvera.document_api.domain.Oms
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.prefs.model.UserGender.Gender

class OmsViewModel(
    profileCoordinator: DocumentCoordinator,
    profileInteractor: DocumentInteractor,
    private val resourcesProvider: javax.inject.Provider<Resources>,
    private val documentContract: ru.obvera.document.domain.DocumentContract
) : BaseDocumentViewModel<Oms>(
    profileCoordinator, profileInteractor
) {

    /**
     * Returns null when documentList is null or holds no MDCL_PLCY entry, so no Oms is produced in
     * either case.
     */
    override fun buildData(
        personData: PersonData,
        documentBundleArgs: Bundle
    ): Oms? =
        mapPersonToData(personData, documentBundleArgs)

    // Takes the first medical policy document of the person and maps it to Oms.
    fun mapPersonToData(
        personData: PersonData,
        args: Bundle
    ): Oms? =
        personData.documentList?.let { docList ->
            docList.firstOrNull { doc ->
                doc.type == DocumentType.MDCL_PLCY
            }?.let { perDoc ->
                perDoc.toOms(personData)
            }
        }

    /**
     * The error is not inspected; every NetworkError leads straight to close() with no message
     * shown.
     */
    override fun showError(error: NetworkError) {
        close()
    }

    /**
     * Emits "" while data holds null or the birth date is missing. WhileSubscribed(0) stops
     * collecting data as soon as the last subscriber leaves, and the initial value is "".
     */
    val birthDateFlow = flow {
        data.collect {
            emit(it?.birthDate?.let { DateFormatter.format(it) } ?: "")
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * Each missing name part becomes "", so the format string always gets its three arguments. For
     * example, a null patronymic fills its slot with an empty string.
     */
    val fullNameFlow = flow {
        data.collect {
            emit(
                resourcesProvider.get().getString(
                    DocumentResources.StringResources.documents_full_name_f,
                    it?.surname ?: "",
                    it?.name ?: "",
                    it?.patronymic ?: ""
                )
            )
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    val genderFlow = flow {
        data.collect {
            // A null document, or any gender other than M or F, yields "" instead of a label.
            emit(when (it?.gender) {
                Gender.M -> resourcesProvider.get().getString(DocumentResources.StringResources.documents_male)
                Gender.F -> resourcesProvider.get().getString(DocumentResources.StringResources.documents_female)
                else -> ""
            })
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), "")

    /**
     * The base handling runs first, and the contract is initialised only after it.
     */
    override fun onDataReady(document: Oms) {
        super.onDataReady(document)
        initDocumentData(document)
    }

    private fun initDocumentData(data: Oms) {
        data.apply {
            // Inside apply, id, number, vrfStu and expiryDate are read from the Oms itself.
            // childData.value is sampled once at this call, so a later change to it is not passed
            // on.
            documentContract.initData(
                DocumentType.MDCL_PLCY,
                documentItem = data,
                child = childData.value,
                document = Document(
                    type = DocumentType.MDCL_PLCY,
                    id = id,
                    number = number,
                    vrfStu = vrfStu,
                    expiryDate = expiryDate
                )
            )
        }
    }
}
