/*
 * Edits a birth certificate by keeping the document and its type in a shared BirthCertContract.
 * buildData picks the person's existing birth certificate or a fresh one. onDataReady copies that
 * document and its type into the contract and the local type flows. The country picker later
 * writes the chosen type into both the contract and selectedDocumentType. The contract also gets
 * the validation controller on reInit, can supply the current document through its generator, and
 * is cleared on destroy.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.dialog.showSelectionBottomSheet
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.BirthCertContract
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.viewModel.BaseDocumentEditingViewModelOld
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

class BirthCertificateEditingViewModel(
    private val documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    profilePrefs: ProfilePrefs,
    documentCoordinator: DocumentCoordinator,
    documentRepository: DocumentRepository,
    documentInteractor: DocumentInteractor,
    validationController: ValidationController,
    private val resourcesProvider: Provider<Resources>,
    val birthCertContract: BirthCertContract
) : BaseDocumentEditingViewModelOld(
    documentAddOrEditUseCase,
    documentCoordinator,
    documentInteractor,
    profilePrefs,
    documentRepository,
    validationController
) {

    /**
     * Always RF_BRTH_CERT, even when the loaded document is an old or FID certificate;
     * findBirthCertificate uses it as the type of a new document.
     */
    override val documentType: DocumentType
        get() = birthCertType

    private val birthCertType = DocumentType.RF_BRTH_CERT

    /**
     * PERSONAL means no certificate type has been chosen yet, so getSelectedDocumentType emits
     * nothing until onDataReady or a country selection replaces it.
     */
    val selectedDocumentType: MutableStateFlow<DocumentType?> = MutableStateFlow(DocumentType.PERSONAL)

    /** The certificate type whose form is shown: the loaded document's, then the chosen country's (PERSONAL is none yet). */
    fun getSelectedDocumentType(): Flow<DocumentType> =
        selectedDocumentType.filterNotNull().filter { it != DocumentType.PERSONAL }

    // Localized country title for the certificate type chosen in the contract
    val birthCountry: StateFlow<String> = birthCertContract.documentType.map {
        // Recomputed on each contract type change; any type other than the two listed, including
        // null, shows the RF title.
        when (it) {
            DocumentType.OLD_BRTH_CERT -> resourcesProvider.get().getString(DocumentResources.StringResources.birth_country_old)
            DocumentType.FID_BRTH_CERT -> resourcesProvider.get().getString(DocumentResources.StringResources.birth_country_fid)
            else -> resourcesProvider.get().getString(DocumentResources.StringResources.birth_country_rf)
        }
    }.let { countryTitles ->
        flow { countryTitles.collect { emit(it) } }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Runs after super.reInit, so the contract gets whatever controller the view model holds
        // at that point.
        birthCertContract.validationController = validationController
    }

    override fun buildData(personData: PersonData, args: Bundle): Document {
        return findBirthCertificate(personData, args)
    }

    /**
     * The contract document is set before the current type, and both type flows take
     * document.type so the country title and the selector agree.
     */
    override fun onDataReady(document: Document) {
        super.onDataReady(document)
        birthCertContract.document.value = document
        documentTypeState.value = document.type
        birthCertContract.documentType.value = document.type
        selectedDocumentType.value = document.type
    }

    override fun getCurrentDocument(): Document {
        // A generator set on the contract takes priority; without one the base class builds the
        // document.
        return birthCertContract.documentGenerator?.invoke() ?: super.getCurrentDocument()
    }

    override fun onDestroy() {
        // The shared contract is cleared before the base teardown runs.
        birthCertContract.clear()
        super.onDestroy()
    }

    fun findBirthCertificate(personData: PersonData, args: Bundle): Document {
        // A missing birth date is stored as an empty string, so the contract never holds null.
        birthCertContract.birthDate.value = personData.birthDate ?: ""
        // Takes the first certificate in list order, so [PASSPORT, OLD_BRTH_CERT] yields the OLD
        // one. A null list or no match gives a new RF_BRTH_CERT document.
        return (personData.documentList?.find {
            it.type in listOf(
                DocumentType.RF_BRTH_CERT,
                DocumentType.OLD_BRTH_CERT,
                DocumentType.FID_BRTH_CERT
            )
        }) ?: Document(
            type = documentType
        )
    }

    override fun showError(error: NetworkError) {
        // Closing the error view also closes this screen.
        ErrorHandler.handle(this, error, onClose = { close() })
    }

    fun selectBirthCountry() {
        val list = listOf(
            resourcesProvider.get()
                .getString(DocumentResources.StringResources.birth_country_rf) to DocumentType.RF_BRTH_CERT,
            resourcesProvider.get()
                .getString(DocumentResources.StringResources.birth_country_old) to DocumentType.OLD_BRTH_CERT,
            resourcesProvider.get()
                .getString(DocumentResources.StringResources.birth_country_fid) to DocumentType.FID_BRTH_CERT,
        )
        // Titles keep the same order as list, so the index the sheet returns maps back to its
        // type.
        val titles = list.map { it.first }
        // The preselected title is the one matching the contract's current type, or none if no
        // entry matches.
        showSelectionBottomSheet(
            title = DocumentResources.StringResources.birth_country,
            items = titles,
            selectedItem = list.firstOrNull { it.second == birthCertContract.documentType.value }?.first,
            onItemSelected = { item ->
                if (item in 0 until list.size) {
                    // Out-of-range indexes are ignored. Index 2 sets FID_BRTH_CERT in both flows,
                    // so the country title and the shown form change together.
                    birthCertContract.documentType.value = list[item].second
                    selectedDocumentType.value = list[item].second
                }
            }
        )
    }
}
