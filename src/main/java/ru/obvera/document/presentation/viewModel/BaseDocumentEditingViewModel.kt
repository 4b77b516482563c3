/*
 * Drives a screen that creates or edits a document. reInit stores the arguments and, unless a
 * childId is passed, fetches personal data, has the subclass's createDocument turn it into a
 * Document and publishes it in documentFlow. submit checks validation, rebuilds the document with
 * the type held in documentTypeFlow, and sends it through the add-or-edit use case while a loading
 * indicator is shown. Subclasses supply createDocument and may hook onDocumentLoaded and
 * onDocumentSaved.
 */
package ru.obvera.document.presentation.viewModel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.uiConfigs.showErrorDialog
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.event.Event
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.document.presentation.usecase.VerificationsDocumentsUseCase
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.profile_api.validation.controller.reset
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.prefs.profile.ProfilePrefs

abstract class BaseDocumentEditingViewModel(
    private val documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    private val verificationsDocumentsUseCase: VerificationsDocumentsUseCase,
    val documentCoordinator: DocumentCoordinator,
    private val profilePrefs: ProfilePrefs,
    private val documentRepository: DocumentRepository,
    val validationController: ValidationController,
    val defaultDocumentType: DocumentType
) : BaseViewModelScreen() {

    /**
     * Starts at defaultDocumentType; its current value becomes the document's type at build time
     * and is reused when editing is reopened after a load error.
     */
    val documentTypeFlow = MutableStateFlow(defaultDocumentType)
    val documentFlow = MutableStateFlow<Document?>(null)
    val argsFlow = MutableStateFlow<Bundle?>(null)
    val progressFlow = MutableStateFlow(false)

    override fun reInit(args: Bundle) {
        super.reInit(args)
        with(argsFlow) {
            value = args
            // Inside with, value is argsFlow.value, so setupDocument receives the bundle just
            // stored.
            setupDocument(value)
        }
    }

    // Personal data is loaded only when no child document id is passed
    open fun setupDocument(bundleArgs: Bundle?) {
        // A null bundle also yields a null childId, so personal data still loads.
        val childId = bundleArgs?.getString("childId")
        if (childId == null) {
            loadPersonalData(bundleArgs)
        }
    }

    private fun isDocumentSaved(): Boolean {
        // A null document, a null id or an empty id all count as unsaved, so an id of "" takes the
        // new-document path after submit.
        return !documentFlow.value?.id.isNullOrEmpty()
    }

    private fun loadPersonalData(args: Bundle?) {
        LoadingIndicator.show(this, LoadingStateImpl())
        viewModelScope.launch {
            verificationsDocumentsUseCase.getPersonalData().onSuccess {
                LoadingIndicator.hide(this@BaseDocumentEditingViewModel)
                // When createDocument returns null, the screen closes; return@launch skips that
                // close once a document has been published.
                createDocument(it, args)?.let { document ->
                    documentFlow.value = document
                    onDocumentLoaded(document)
                    return@launch
                }
                documentCoordinator.close()
            }.onFailure {
                LoadingIndicator.hide(this@BaseDocumentEditingViewModel)
                showLoadError()
            }
        }
    }

    open fun resetValidation() {
        validationController.reset()
    }

    abstract fun createDocument(personData: PersonData, args: Bundle?): Document?

    open fun submit() {
        // Only an explicit false blocks submission; a null validity value lets it through.
        if (validationController.isValid.value == false) return
        val document = buildDocument()
        submitDocument(document)
    }

    private fun submitDocument(document: Document) {
        viewModelScope.launch {
            // The try/finally is an expression whose value is the result of addOrEditDocument,
            // which the onSuccess and onFailure handlers below then inspect.
            try {
                LoadingIndicator.show(this@BaseDocumentEditingViewModel, LoadingStateImpl())
                documentAddOrEditUseCase.addOrEditDocument(document)
            } finally {
                // Runs whether the call returns or throws, so the indicator shown above is always
                // hidden.
                LoadingIndicator.hide(this@BaseDocumentEditingViewModel)
            }.onSuccess {
                // Checked against documentFlow after the call: a document with an id goes to
                // onDocumentSaved, and any other goes to onDocumentAdded.
                if (isDocumentSaved()) onDocumentSaved()
                else documentCoordinator.onDocumentAdded()
            }.onFailure {
                snackBarEvent.value = Event(
                    SnackBarConfig(
                        MessageType.ERROR,
                        R.string.documents_add_or_edit_error
                    )
                )
            }
        }
    }

    open fun buildDocument(): Document {
        // copy keeps every loaded field and overrides only the type; with nothing loaded, a fresh
        // Document carries just the type.
        return documentFlow.value?.copy(type = resolveDocumentType()) ?: Document(
            type = resolveDocumentType()
        )
    }

    protected open fun onDocumentLoaded(document: Document) {}

    private fun resolveDocumentType(): DocumentType {
        return documentTypeFlow.value
    }

    protected open fun onDocumentSaved() {
        documentCoordinator.back()
    }

    /**
     * Also serves as the load-error dialog's back action, so both paths navigate back.
     */
    fun onRetry() {
        documentCoordinator.back()
    }

    fun showLoadError() {
        // The dialog cannot be dismissed; its retry action reopens document editing for the
        // current type with safe set to true.
        showErrorDialog(
            title = R.string.default_load_error_message,
            description = R.string.common_description_error_with_link,
            isCancelable = false,
            onBack = {
                onRetry()
            },
            onRetry = {
                documentCoordinator.openDocumentEditing(
                    documentTypeFlow.value,
                    safe = true,
                )
            },
            coordinator = documentCoordinator,
        )
    }

    fun formatText(text: String): String {
        return DateFormatter.format(text)
    }

}
