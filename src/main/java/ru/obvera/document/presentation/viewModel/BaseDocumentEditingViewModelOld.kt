/*
 * Base view model for editing one typed document: it keeps the edited Document in data and its
 * type in a state flow, and on save either stores the document on its own or puts it into the
 * child's full data and stores that whole structure. save first asks the validation controller,
 * then shows the loading indicator, then picks a path by whether childData holds a value. On
 * failure, either path hides the indicator and reports the error; on success, either path tells
 * the coordinator the document was saved. Any load error replaces data with an empty document of
 * the subclass's type.
 */
package ru.obvera.document.presentation.viewModel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.SnackBarConfig
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.utils.collections.replace
import ru.obvera.core.utils.event.Event
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.presentation.usecase.DocumentAddOrEditUseCase
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.profile_api.validation.controller.isValid
import ru.obvera.profile_api.validation.controller.reset
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ChildDocumentsElements
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.error.NetworkError
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs

abstract class BaseDocumentEditingViewModelOld(
    private val documentAddOrEditUseCase: DocumentAddOrEditUseCase,
    profileCoordinator: DocumentCoordinator,
    profileInteractor: DocumentInteractor,
    private val profilePrefs: ProfilePrefs,
    private val documentRepository: DocumentRepository,
    val validationController: ValidationController
) : BaseDocumentViewModel<Document>(profileCoordinator, profileInteractor) {

    /** Тип редактируемого документа */
    abstract val documentType: DocumentType

    /** Тип текущего документа (made on first use: [documentType] is set by the subclass after this class) */
    val documentTypeState by lazy { MutableStateFlow(documentType) }

    /**
     * Reads the state flow, not documentType, so a type later set through documentTypeState is the
     * one new empty documents get.
     */
    private val currentDocumentType: DocumentType
        get() = documentTypeState.value

    /** Сбросить показ ошибок валидации полей */
    open fun resetValidation() {
        validationController.reset()
    }

    /** Подготовить пустой документ */
    override fun onLoadFailed(error: NetworkError) {
        // Uses the declared documentType, so an empty document here ignores any change made to
        // documentTypeState.
        data.value = Document(type = documentType)
    }

    /** Any load failure leaves the empty document (see [onLoadFailed]). */
    override fun showError(error: NetworkError) = onLoadFailed(error)

    /** Сохранить документ */
    open fun save() {
        // Only an explicit false stops the save; a null validity value lets it go ahead.
        val isErrorsOnScreen = validationController.isValid.value == false
        if (isErrorsOnScreen) return

        LoadingIndicator.show(this@BaseDocumentEditingViewModelOld)
        val document = getCurrentDocument()
        val childFullData = childData.value
        if (childFullData != null) {
            // A copy of the child's element list is passed to replace with the edited document,
            // matched on the current type, and the result is wrapped into a copied ChildFullData.
            childFullData.documents.elements
                .toMutableList()
                .also { it.replace(document) { element -> element.type == documentTypeState.value } }
                .also { elements ->
                    saveChildFullData(childFullData.copy(documents = ChildDocumentsElements(elements)))
                }
        } else {
            saveDocument(document)
        }
    }

    /** Сохранить всю структуру ребенка, включая этот документ */
    private fun saveChildFullData(childFullData: ChildFullData) {
        modelScope.launch(ioDispatcher) {
            // The repository call runs on ioDispatcher; handling then switches to uiDispatcher
            // before touching the loading indicator and the coordinator.
            val result = documentRepository.saveChildData(profilePrefs.getProfileId(), childFullData)

            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@BaseDocumentEditingViewModelOld)
                if (result.isSuccess) {
                    coordinator.onDocumentSaved()
                } else {
                    // A failure's error goes to both handlers in turn: the network-level one
                    // first, then the screen-level one for this view model.
                    result.error?.let(NetworkErrorHandler::handle)
                    result.error?.let { ErrorHandler.handle(this@BaseDocumentEditingViewModelOld, it) }
                }
            }
        }
    }

    /** Сохранить текущий документ */
    private fun saveDocument(document: Document) {
        viewModelScope.launch {
            val saveResult = documentAddOrEditUseCase.addOrEditDocument(document)
            if (saveResult.isSuccess) {
                coordinator.onDocumentSaved()
            }
            // On failure the indicator is hidden and a one-shot snack bar event with the generic
            // add-or-edit error text is posted; the exception itself is not shown.
            saveResult.exceptionOrNull()?.let {
                LoadingIndicator.hide(this@BaseDocumentEditingViewModelOld)
                snackBarEvent.value = Event(
                    SnackBarConfig(
                        MessageType.ERROR,
                        DocumentResources.StringResources.documents_add_or_edit_error
                    )
                )
            }
        }
    }

    /**
     * Возвращает данные документа, которые находились на экране
     */
    open fun getCurrentDocument(): Document {
        // Example: if data holds a document of type A while documentTypeState is B, the copy
        // returned has type B; with no data, a new empty Document of type B is returned.
        return data.value?.copy(type = documentTypeState.value) ?: Document(type = currentDocumentType)
    }
}
