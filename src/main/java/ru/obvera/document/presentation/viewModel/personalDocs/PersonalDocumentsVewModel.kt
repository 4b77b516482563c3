/*
 * Backs the personal documents screen: each reInit, onResume or reset shows a loading indicator
 * and starts two parallel loads, one for personal documents and one for two certificate types, and
 * each result goes into its own shared flow. The combined flow merges the latest value of both
 * into list items, caches them for click handling and hides the indicator. Item clicks are sent by
 * item kind and document type to the document coordinator. The last personal-documents load also
 * stores the pending INN request id and the cancel-check visibility, which the INN status check
 * and the cancel dialog then read.
 */
package ru.obvera.document.presentation.viewModel.personalDocs

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.ErrorDialogs
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.loading.UiLoadingState
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.CancelCheckDocumentsUseCase
import ru.obvera.document.presentation.usecase.GetCertificateUseCase
import ru.obvera.document.presentation.usecase.GetPersonalDocumentsUseCase
import ru.obvera.document.presentation.usecase.InnProcessingStatusUseCase
import ru.obvera.document.presentation.data.DocumentData
import ru.obvera.document.presentation.data.PersonalDocumentItem as DocumentItem
import ru.obvera.document.presentation.data.DocumentCheckStatus
import ru.obvera.document.presentation.data.PersonalDocsData
import ru.obvera.document.presentation.data.buildDocumentItems
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.profile.ProfilePrefs

class PersonalDocumentsVewModel(
    private val cancelCheckDocuments: CancelCheckDocumentsUseCase,
    private val documentCoordinator: DocumentCoordinator,
    private val analyticsManager: AnalyticsManager,
    private val getPersonalDocumentsUseCase: GetPersonalDocumentsUseCase,
    private val innProcessingStatusUseCase: InnProcessingStatusUseCase,
    private val getCertificateUseCase: GetCertificateUseCase,
    private val profilePrefs: ProfilePrefs
) : BaseViewModelScreen() {

    /**
     * Set by every successful personal-documents load, so it always reflects the latest data.
     * checkCancelStatus and the cancel dialog read it and show an error message instead of calling
     * the use case while it is null.
     */
    private var innRequestId: Long? = null

    /**
     * Both flows use the default MutableSharedFlow with no replay, so a value emitted while
     * nothing collects getItems is dropped. The screen must collect getItems before reload emits,
     * or no items appear.
     */
    private val personalInfoFlow = MutableSharedFlow<PersonalDocsData>()
    private val documentsFlow = MutableSharedFlow<List<DocumentData>>()
    /**
     * The list last built by combinedItems. onItemClick indexes into it, so it must match what the
     * screen shows.
     */
    private var documentItems = listOf<DocumentItem>()

    // Merges the personal documents with the loaded certificates into list items
    private val combinedItems = combine(
        personalInfoFlow,
        documentsFlow
    ) { personalInfo, documents ->
        documentItems = buildDocumentItems(
            personalInfo.copy(
                documents = personalInfo.documents + documents
            ), profilePrefs.profile()
        )
        // The indicator shown by reload is hidden here, when items are built, and not in the load
        // coroutines.
        LoadingIndicator.hide(this@PersonalDocumentsVewModel)
        Resource.success(documentItems)
    }

    /**
     * Despite its name, this flag only drives cancelCheckVisible. It is true only when the loaded
     * data has an INN request and the profile passes isAccountLvl10.
     */
    private val loadingState = MutableStateFlow(false)
    val cancelCheckVisible: StateFlow<Boolean> = loadingState.asStateFlow()

    override fun reInit(args: Bundle) {
        super.reInit(args)
        reload()
    }

    override fun onResume() {
        super.onResume()
        reload()
    }

    fun resetLoading() {
        loadingState.value = false
        reload()
    }

    /**
     * Starts both loads as separate coroutines without waiting for them, so their results can
     * arrive in either order.
     */
    private fun reload() {
        LoadingIndicator.show(this, UiLoadingState())
        loadPersonalDocuments()
        loadCertificateDocs()
    }

    fun getItems() = combinedItems

    private fun loadCertificateDocs() = modelScope.launch {
        val certificateTypes = listOf(DocumentType.NAME_CHANGE_CERT, DocumentType.FATHERHOOD_CERT)
        val result = getCertificateUseCase.getCertificates(certificateTypes)
        // For a Kotlin Result exactly one of these conditions holds: a failure shows the blocking
        // error dialog and a success emits the certificates.
        if (result.exceptionOrNull() != null) showLoadError()
        if (result.isSuccess) documentsFlow.emit(result.getOrThrow())
    }

    private fun loadPersonalDocuments() = modelScope.launch {
        val result = getPersonalDocumentsUseCase.getPersonalDocuments()
        // A failure shows the error dialog, and nothing is emitted, so combinedItems keeps its
        // previous list.
        if (result.exceptionOrNull() != null) showLoadError()
        if (result.isSuccess) {
            val personalDocsData = result.getOrNull()
            // A successful result with null data is treated as documents being unavailable. It
            // emits nothing, so the loading indicator shown by reload is not hidden here.
            if (personalDocsData == null) {
                documentCoordinator.showDocumentsUnavailable()
            } else {
                personalInfoFlow.emit(personalDocsData)
                // Recomputed on every load, so the cancel-check control hides once the request is
                // gone from the data.
                loadingState.value = (personalDocsData.hasInnRequest() && profilePrefs.profile().isAccountLvl10())
                innRequestId = personalDocsData.innRequestId
            }
        }
    }

    /**
     * Asks for the INN processing status with no request id, unlike checkCancelStatus, which
     * passes the stored id.
     */
    fun checkInn() {
        viewModelScope.launch {
            val result = try {
                // Showing the indicator inside try means finally hides it even if getStatus
                // throws, and the exception then still propagates out of the coroutine.
                LoadingIndicator.show(this@PersonalDocumentsVewModel, LoadingStateImpl())
                innProcessingStatusUseCase.getStatus(null)
            } finally {
                LoadingIndicator.hide(this@PersonalDocumentsVewModel)
            }

            if (result.isSuccess) {
                // A successful status check reloads everything, which updates the list and the
                // stored request id.
                reload()
            }
            if (result.exceptionOrNull() != null) {
                UiMessages.showMessage(
                    this@PersonalDocumentsVewModel,
                    DocumentResources.StringResources.inn_find_error,
                    MessageType.ERROR
                )
            }
        }
    }

    fun checkCancelStatus() {
        modelScope.launch {
            // Copied to a local value so that a reload finishing during the call cannot change the
            // id being checked.
            val requestId = innRequestId
            if (requestId != null) {
                val result = try {
                    LoadingIndicator.show(this@PersonalDocumentsVewModel, LoadingStateImpl())
                    innProcessingStatusUseCase.getStatus(requestId)
                } finally {
                    LoadingIndicator.hide(this@PersonalDocumentsVewModel)
                }

                if (result.isSuccess) {
                    reload()
                }
                if (result.exceptionOrNull() != null) {
                    UiMessages.showMessage(
                        this@PersonalDocumentsVewModel,
                        DocumentResources.StringResources.inn_find_error,
                        MessageType.ERROR
                    )
                }

            } else {
                UiMessages.showMessage(
                    this@PersonalDocumentsVewModel,
                    DocumentResources.StringResources.inn_find_error,
                    MessageType.ERROR
                )
            }
        }
    }

    /**
     * The dialog cannot be dismissed. Back leaves through openDocumentFlow and the button retries
     * the full reload. A reload in which both loads fail calls this twice.
     */
    private fun showLoadError() {
        ErrorDialogs.showError(
            this,
            message = DocumentResources.StringResources.default_load_error_body,
            isCancelable = false,
            onBackClicked = { openDocumentFlow() },
            onClicked = { reload() },
            coordinator = documentCoordinator
        )
    }

    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    fun onItemClick(position: Int) {
        // The position must be a valid index into documentItems, or the lookup throws
        // IndexOutOfBoundsException. Any item kind not listed is ignored.
        when (val item = documentItems[position]) {
            is DocumentItem.Document -> handleDocumentItem(item)
            is DocumentItem.Action -> handleActionItem(item)
            is DocumentItem.Status -> handleStatusItem(item)
            is DocumentItem.Link -> handleLinkItem(item)
        }
    }

    private fun handleDocumentItem(item: DocumentItem.Document) {
        when (item.type) {
            // INN document items do not navigate. They only show the coordinator's error text in
            // an error snackbar.
            DocumentType.INN -> documentCoordinator.onError {
                UiMessages.show(this, SnackBarConfig(MessageType.ERROR, text = it))
            }
            else -> documentCoordinator.navigateToDocument(item.type, fromStatus = item.number)
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    private fun handleActionItem(item: DocumentItem.Action) {
        // Document types without their own branch fall through to openDocumentDetails with only
        // the type.
        when (item.type) {
            DocumentType.INN -> checkInn()
            DocumentType.MLTR_ID -> documentCoordinator.openMltrId()
            DocumentType.SNILS -> documentCoordinator.openSnils()
            DocumentType.FRGN_PASS -> documentCoordinator.navigateToForeignPassport()
            DocumentType.ADDRESSES -> documentCoordinator.navigateToDocument(item.type)
            else -> documentCoordinator.openDocumentDetails(item.type)
        }
    }

    /**
     * Shows the coordinator's error text in an error snackbar, the same as INN document and status
     * clicks do.
     */
    fun showError() {
        documentCoordinator.onError {
            UiMessages.show(this, SnackBarConfig(MessageType.ERROR, text = it))
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    private fun handleStatusItem(item: DocumentItem.Status) {
        when (item.type) {
            DocumentType.INN -> documentCoordinator.onError {
                UiMessages.show(this, SnackBarConfig(MessageType.ERROR, text = it))
            }
            DocumentType.SNILS -> documentCoordinator.openSnils()
            DocumentType.RF_PASSPORT -> {
                // Only a FAILED passport check opens the passport error screen. Any other status
                // opens the passport details by item id.
                if (item.status == DocumentCheckStatus.FAILED)
                    documentCoordinator.showDocumentError(
                        isPassport = true,
                        isETrudBook = false,
                        documentType = DocumentType.RF_PASSPORT
                    )
                else documentCoordinator.openDocumentDetails(item.type, id = item.id)
            }
            else -> {

                // Other status items open details by their own id, so two items of the same type
                // can lead to different records.
                documentCoordinator.openDocumentDetails(item.type, id = item.id)
            }
        }
    }

    @Suppress("NON_EXHAUSTIVE_WHEN_STATEMENT")
    private fun handleLinkItem(item: DocumentItem.Link) {
        // Every link type, including ADDRESSES, navigates by its type alone.
        when (item.type) {
            DocumentType.ADDRESSES -> documentCoordinator.navigateToDocument(item.type)
            else -> documentCoordinator.navigateToDocument(item.type)
        }
    }

    fun showCancelCheckDialog() {
        DialogManager.show(
            this,
            DialogParams(
                title = DocumentResources.StringResources.personal_document_cancel_check_title,
                message = DocumentResources.StringResources.personal_document_cancel_check_subtitle,
                negativeButton = DocumentResources.StringResources.personal_document_cancel_check_no,
                positiveButton = DocumentResources.StringResources.personal_document_cancel_check_yes,
                onResult = { which: Int ->
                    when (which) {
                        // Only the positive button starts the cancellation. Any other button does
                        // nothing here.
                        DialogInterface.BUTTON_POSITIVE -> {
                            // The id is read when the button is pressed, not when the dialog
                            // opens. If it is null by then, only an error message is shown.
                            innRequestId?.let { notNullRequestId ->
                                viewModelScope.launch {
                                    val result = try {
                                        LoadingIndicator.show(this@PersonalDocumentsVewModel, LoadingStateImpl())
                                        cancelCheckDocuments.cancelCheck(notNullRequestId)
                                    } finally {
                                        LoadingIndicator.hide(this@PersonalDocumentsVewModel)
                                    }
                                    // A successful cancel hides the cancel-check control at once
                                    // through resetLoading and then reloads. A failed cancel posts
                                    // an error snackbar through snackBarEvent.
                                    if (result.isSuccess) resetLoading()
                                    if (result.exceptionOrNull() != null) {
                                        snackBarEvent.value = Event(SnackBarConfig(MessageType.ERROR, DocumentResources.StringResources.inn_find_error))
                                    }
                                }
                            } ?: UiMessages.showMessage(
                                this@PersonalDocumentsVewModel,
                                DocumentResources.StringResources.inn_find_error,
                                MessageType.ERROR
                            )
                        }
                    }
                }
            )
        )
    }

    /**
     * Also used as the back action of the load error dialog.
     */
    fun openDocumentFlow() = documentCoordinator.openDocuments()
}
