/*
 * Backs a document screen's bottom widget. It reports whether editing or deletion is offered,
 * tracks connectivity, opens the document through the coordinator and deletes it after
 * confirmation. Deletion shows the loading indicator, calls the interactor on ioDispatcher and
 * switches back to uiDispatcher. There, success posts a delayed step that sets resultMessage and
 * closes the coordinator, while failure or a null response only hides the indicator. Document
 * state is read from documentContract.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.content.DialogInterface
import android.content.res.Resources
import android.os.Looper
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.core.utils.event.Event
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.domain.DocumentNavigationLocation
import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

class DocumentBottomViewModel(
    private val documentCoordinator: DocumentCoordinator,
    val documentContract: DocumentContract,
    private val profilePrefs: ProfilePrefs,
    private val connectionMonitor: ConnectionMonitor,
    private val resourcesProvider: Provider<Resources>,
    private val documentInteractor: DocumentInteractor
) : BaseViewModelWidget() {

    /**
     * Starts as null and is set only in onDocumentDeleted, with text chosen by the deleted item's
     * ownership.
     */
    val resultMessage = MutableStateFlow<Event<String>?>(null)

    // true while editing or deleting the document is available
    val isAnyAvailable = combine(
        listOf(
            documentContract.isEditingAvailable,
            documentContract.isDeleteAvailable
        )
    ) { list ->
        list.any { it }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(0), false)

    /**
     * mapLatest { it } passes values through unchanged. stateIn reports false until the first
     * value and keeps the upstream for 5000 ms after the last subscriber leaves, unlike
     * isAnyAvailable above, which stops at once.
     */
    val isConnected = connectionMonitor.connectionFlow().mapLatest { it }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(5000), false)

    /**
     * The navigation location and usePrevChildId depend only on whether the document is a marriage
     * or divorce certificate.
     */
    fun openDocument(needShowPrevious: Boolean) {
        val isMarried = (
                documentContract.documentType == DocumentType.MARRIED_CERT
                        || documentContract.documentType == DocumentType.DIVORCE_CERT)

        documentCoordinator.navigateToDocument(
            documentContract.documentType,
            documentContract.documentItem.value,
            documentContract.document,
            null,
            documentContract.personal.value,
            documentContract.child?.id,
            fromLocation = when {
                // For example, a DIVORCE_CERT with needShowPrevious = true gives
                // PREVIOUS_MARRIAGES, and with false gives FAMILY. Any other type gives null
                // whatever the flag.
                !isMarried -> null
                needShowPrevious -> DocumentNavigationLocation.PREVIOUS_MARRIAGES
                else -> DocumentNavigationLocation.FAMILY
            },
            usePrevChildId = isMarried
        )
    }

    /** Изменение документа; [isFromPreviousMarriages] — экран документа открыт из раздела предыдущих браков. */
    fun setDocumentAdded(isFromPreviousMarriages: Boolean) = openDocument(isFromPreviousMarriages)

    /**
     * Only DialogInterface.BUTTON_POSITIVE starts deletion; any other result does nothing.
     */
    fun showDeleteDialog() {
        DialogManager.showDialog(
            this@DocumentBottomViewModel,
            DialogParams(
                title = DocumentResources.StringResources.document_delete_alert_title,
                message = DocumentResources.StringResources.document_delete_alert_message,
                positiveButton = DocumentResources.StringResources.document_delete_alert_positive,
                negativeButton = DocumentResources.StringResources.document_delete_alert_negative,
                onResult = {
                    if (it == DialogInterface.BUTTON_POSITIVE) {
                        // The indicator is shown before the item is checked, so the branch with a
                        // null documentItem hides it again at the end of this block.
                        LoadingIndicator.showLoading(this@DocumentBottomViewModel)
                        // The item is read once and the same value is used both for the delete
                        // call and in onDocumentDeleted.
                        val item = documentContract.documentItem.value
                        item?.let {
                            modelScope.launch(ioDispatcher) {
                                // A null response from deleteDocument skips the branches below and
                                // falls through to the elvis branch, which hides the indicator on
                                // uiDispatcher.
                                documentInteractor.deleteDocument(item, documentContract.child)
                                    ?.let { response ->
                                        withContext(uiDispatcher) {
                                            if (response.isSuccess) {
                                                // On success the indicator stays visible.
                                                // onDocumentDeleted is posted to the main looper
                                                // 1000 ms later and hides it then.
                                                android.os.Handler(Looper.getMainLooper())
                                                    .postDelayed({
                                                        onDocumentDeleted(item)
                                                    }, 1000)
                                            } else {
                                                // An error goes to both NetworkErrorHandler and
                                                // ErrorHandler. A failed response with a null error
                                                // skips them and only hides the indicator.
                                                response.error?.let { error ->
                                                    NetworkErrorHandler.handle(error)
                                                    ErrorHandler.handle(
                                                        this@DocumentBottomViewModel,
                                                        error
                                                    )
                                                }
                                                LoadingIndicator.hideLoading(this@DocumentBottomViewModel)
                                            }
                                        }
                                    }
                                    ?: withContext(uiDispatcher) {
                                        LoadingIndicator.hideLoading(this@DocumentBottomViewModel)
                                    }
                            }
                        } ?: LoadingIndicator.hideLoading(this@DocumentBottomViewModel)
                    }
                }
            )
        )
    }

    /**
     * Runs on the main looper after a successful delete. It hides the indicator, publishes the
     * message and then closes the coordinator.
     */
    private fun onDocumentDeleted(documentItem: DocumentItem) {
        LoadingIndicator.hideLoading(this)
        val resources = resourcesProvider.get()
        // The when is used as a value, so it must cover every ownership. The two branches pick the
        // parent or the child text.
        val message = when (documentItem.documentOwnership) {
            DocumentOwnership.PARENT ->
                Event(resources.getString(DocumentResources.StringResources.document_was_deleted))
            DocumentOwnership.CHILD -> {
                Event(resources.getString(DocumentResources.StringResources.document_children_was_deleted))
            }
        }
        // The message is published before documentCoordinator.close() is called.
        resultMessage.value = message
        documentCoordinator.close()
    }

}
