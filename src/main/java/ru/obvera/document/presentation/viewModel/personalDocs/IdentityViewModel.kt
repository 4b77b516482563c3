/*
 * Loads the user's personal data and turns it into one identity document for a screen, using a
 * mapping that each subclass supplies. refresh fetches documents and addresses on the IO
 * dispatcher. Back on the UI dispatcher, it stores the response, the mapped document and its
 * citizenship in three mutable state flows. The card item, birth date, gender title and
 * verification flag are derived from those flows and stay active only while collected. A
 * successful mapping is passed to the document contract, while a null mapping sends the
 * coordinator to its missing-document path.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.helper.CitizenshipHelper
import ru.obvera.document.presentation.model.DocumentCardItem
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.domain.IdentityDocument
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.model.UserGender.Gender

abstract class IdentityViewModel<T : IdentityDocument>(
    private val appContext: Context,
    val resourcesProvider: Provider<Resources>,
    val documentCoordinator: DocumentCoordinator,
    private val documentInteractor: DocumentInteractor,
    private val documentContract: DocumentContract,
    private val connectionMonitor: ConnectionMonitor,
    private val citizenshipHelper: CitizenshipHelper
) : BaseViewModelScreen() {

    /**
     * These start as null and are written only by refresh, on the UI dispatcher.
     */
    val personalResponseFlow = MutableStateFlow<PersonalResponse?>(null)
    val documentFlow = MutableStateFlow<T?>(null)
    val citizenshipFlow = MutableStateFlow<Citizenship?>(null)

    /**
     * Shared only while collected, so applyResponse builds its own card item from documentFlow
     * instead of reading this state.
     */
    val documentItemState = documentFlow.map { documentItem ->
        documentItem?.let {
            DocumentCardItem(appContext, it, documentFlow.value?.seriesNumber ?: "")
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Gives an empty string when there is no document or no birth date.
     */
    val birthDateState = documentFlow.map {
        it?.birthDate?.let { date -> DateFormatter.format(date) }.orEmpty()
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * True unless a response exists and isAccountLvl10 returns true, so a null response or null
     * context counts as needing verification; the flow wrapper re-emits the mapped values
     * unchanged.
     */
    val verificationRequiredState = personalResponseFlow.map {
        !(it?.regCtxCfmSte?.isAccountLvl10() == true)
    }.let { mapped ->
        flow { mapped.collect { emit(it) } }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)

    /**
     * Resources come from the provider on each emission; no document or a gender other than M or F
     * gives an empty title.
     */
    val genderTitleState = documentFlow.map {
        when (it?.gender) {
            Gender.M -> resourcesProvider.get().getString(R.string.documents_male)
            Gender.F -> resourcesProvider.get().getString(R.string.documents_female)
            else -> ""
        }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // Registers refresh as the helper's callback in the model scope, so a refresh signalled by
        // the citizenship helper starts a new fetch.
        citizenshipHelper.onRefresh(modelScope) { refresh() }
    }

    override fun updateData() = refresh()

    fun openDocument() {
        documentCoordinator.navigateToDocument(documentType)
    }

    private fun refresh() {
        // Loading is hidden on the UI dispatcher before the result is checked, so both the success
        // and failure paths end it.
        LoadingIndicator.showLoading(this)

        modelScope.launch(ioDispatcher) {
            // Produces the request field list "documents,addresses".
            val fields = listOf("documents", "addresses").joinToString(",")
            val response = documentInteractor.fetchDocuments(fields)

            withContext(uiDispatcher) {
                LoadingIndicator.hideLoading(this@IdentityViewModel)

                when (response.isSuccess) {
                    true -> {
                        // The raw response is kept even when the mapping later returns null.
                        personalResponseFlow.value = response.data

                        // A success with null data updates nothing else and does not notify the
                        // coordinator.
                        response.data?.let {
                            val mapped = mapToDocument(it)
                            if (mapped != null) {
                                // Set before applyResponse, which reads documentFlow.value for the
                                // item, the request flag and the id match.
                                documentFlow.value = mapped
                                citizenshipFlow.value = citizenshipHelper.toCitizenship(mapped.citizenshipCode)
                                applyResponse(it)
                            } else {
                                documentCoordinator.onDocumentMissing()
                            }
                        }

                    }
                    false -> {
                        // The same error goes to the network handler first and then to the screen
                        // error handler.
                        response.error?.let { NetworkErrorHandler.handle(it) }

                        response.error?.let {
                            ErrorHandler.handle(this@IdentityViewModel, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * hasToRestoreSeries is true only when the response's rIdDoc equals the current document id,
     * and isRequestEnabled falls back to false without a document.
     */
    private fun applyResponse(data: PersonalResponse) {
        documentContract.initData(
            documentType,
            documentFlow.value as DocumentItem?,
            getDocument(),
            data,
            isSeriesRequired = isSeriesRequired(),
            isRequestEnabled = documentFlow.value?.let {
                DocumentCardItem(appContext, it, documentFlow.value?.seriesNumber ?: "").isRequestEnabled
            } ?: false,
            hasToRestoreSeries = data.rIdDoc == documentFlow.value?.id
        )
    }

    abstract val documentType: DocumentType
    /**
     * Returning null here makes refresh call onDocumentMissing instead of updating the document
     * flows.
     */
    abstract fun mapToDocument(response: PersonalResponse): T?
    abstract fun getDocument(): Document

    /**
     * Subclasses override this to pass isSeriesRequired = true to the contract; it defaults to
     * false.
     */
    open fun isSeriesRequired(): Boolean = false
}
