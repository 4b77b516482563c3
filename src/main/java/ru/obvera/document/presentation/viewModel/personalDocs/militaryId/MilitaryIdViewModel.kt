/*
 * Loads the military ID details each time the screen is re-initialized, exposes them as a flow of
 * Resource values, and deletes the document after the user confirms in a dialog. reInit drives
 * loadDocument, which writes documentState. The delete path reads that same state to get a numeric
 * id, so deletion can only happen after a successful load. Both calls are wrapped in startLoading
 * and stopLoading. A failed load shows an error dialog with retry, a failed delete shows a
 * snackbar, and navigation goes through the coordinator.
 */
package ru.obvera.document.presentation.viewModel.personalDocs.militaryId

import android.content.DialogInterface
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.dialog.showDialog
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.presentation.uiConfigs.loading.stopLoading
import ru.obvera.core.presentation.uiConfigs.loading.startLoading
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.resource.Resource
import ru.obvera.core.utils.resource.toResource
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DeleteDocumentUseCase
import ru.obvera.document.presentation.usecase.GetDocumentDetailUseCase
import ru.obvera.document.presentation.data.DocumentData
import ru.obvera.document_api.data.models.DocumentType

/**
 * View модель для отображения Реквизитов военного билета
 *
 * @param documentCoordinator координатор документа
 * @param getDocumentDetailUseCase получение реквизитов документа
 * @param deleteDocumentUseCase удаление документа
 */
class MilitaryIdViewModel(
    private val documentCoordinator: DocumentCoordinator,
    private val getDocumentDetailUseCase: GetDocumentDetailUseCase,
    private val deleteDocumentUseCase: DeleteDocumentUseCase,
) : BaseViewModelScreen() {

    /**
     * Null means no load has finished yet, and documentFlow's filterNotNull hides that value.
     * After a load it holds a success or failure Resource.
     */
    private val documentState: MutableStateFlow<Resource<DocumentData>?> = MutableStateFlow(null)

    /**
     * Flow с состоянием документа
     */
    val documentFlow: Flow<Resource<DocumentData>?> =
        documentState.asStateFlow().filterNotNull()

    /**
     * Every re-init reloads from scratch, so the flow emits a fresh Resource that replaces the
     * previous one.
     */
    override fun reInit(args: Bundle) {
        loadDocument()
    }

    /**
     * Загружает военный билет
     */
    private fun loadDocument() {
        // The finally block clears the loading indicator even if the use case throws or the
        // coroutine is cancelled. In that case the assignment never happens and documentState
        // keeps its previous value.
        modelScope.launch {
            try {
                startLoading(LoadingConfig.defaultConfig())
                // On failure the error dialog is shown first, and the failure is still stored as a
                // Resource, so collectors also see the error state.
                documentState.value = getDocumentDetailUseCase(DocumentType.MLTR_ID)
                    .also {
                        if (it.isFailure) showError()
                    }.toResource()
            } finally {
                stopLoading()
            }
        }
    }

    /**
     * Отображает ошибку
     */
    private fun showError() {
        // Back hands control to the coordinator's open, and retry repeats the whole load,
        // including the loading indicator.
        showErrorDialog(
            onBack = { coordinateOpen() },
            onRetry = { loadDocument() },
            coordinator = documentCoordinator,
        )
    }

    fun coordinateOpen() {
        documentCoordinator.open()
    }

    fun coordinateClose() {
        documentCoordinator.close()
    }

    /**
     * Показывает диалог удаления документа
     */
    fun showDeleteDialog() {
        showDialog(
            DialogParams(
                title = DocumentResources.StringResources.military_delete_title,
                message = DocumentResources.StringResources.military_delete_message,
                positiveButton = DocumentResources.StringResources.document_delete_alert_negative,
                negativeButton = DocumentResources.StringResources.documents_content_description_delete,
                onResult = { which ->
                    when (which) {
                        // Only the negative button, labelled with
                        // documents_content_description_delete, starts deletion, and any other
                        // result does nothing here.
                        DialogInterface.BUTTON_NEGATIVE -> {
                            // No request is sent unless the state is a Success whose documentId
                            // parses as an Int. For example, "42" gives 42, while "abc" or a state
                            // that was never loaded gives null.
                            documentId()?.let { documentId ->
                                viewModelScope.launch {
                                    // stopLoading runs before the result is inspected. If the use
                                    // case throws, the exception leaves this block and neither
                                    // branch below runs.
                                    val result = try {
                                        startLoading(LoadingConfig.defaultConfig())
                                        deleteDocumentUseCase(
                                            documentId = documentId
                                        )
                                    } finally {
                                        stopLoading()
                                    }
                                    result.apply {
                                        if (isSuccess) {
                                            documentCoordinator.onDocumentDeleted()
                                        }
                                        if (isFailure) {
                                            // The label picks the view model as receiver, because
                                            // inside apply the receiver is the result.
                                            this@MilitaryIdViewModel.showMessage(
                                                DocumentResources.StringResources.delete_dialog_error,
                                                MessageType.ERROR,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                },
            )
        )
    }

    /**
     * Reads the latest stored state at the moment the button is pressed, not when the dialog was
     * opened.
     */
    private fun documentId() = documentState.value?.dataOf()?.documentId?.toIntOrNull()

    /**
     * A Resource that is not a Success yields null, which in turn blocks deletion.
     */
    private fun <T> Resource<T>.dataOf(): T? = if (this is Resource.Success) this.data else null

}
