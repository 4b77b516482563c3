/*
 * Runs the screen that lists one child's documents. It loads the child by the id passed in the
 * arguments and sorts the documents into wrappers. It then publishes them to its own state and to
 * the shared document list. The name, "has documents" and add-button flows are derived from that
 * state through small Flow and FlowCollector classes. Adding a missing SNILS, INN or medical
 * policy and deleting the child are routed through dialogs and the coordinator. reInit must run
 * first, because onResume only reloads once a child has been loaded successfully.
 */
package ru.obvera.document.presentation.viewModel.family

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import javax.inject.Provider

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import ru.obvera.core.presentation.dialog.DialogManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.document.DocumentResources
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.documents.DocumentItemConverter
import ru.obvera.document.data.documents.DocumentItemWrapper
import ru.obvera.document.data.enums.AddDocumentType
import ru.obvera.document.domain.DocumentListShared
import ru.obvera.document.presentation.view.dialog.AddDocumentDialog
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.uicomponents.AppResources

class ChildDocumentsViewModel(
    private val activityProvider: Provider<AppCompatActivity>,
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
    private val documentCoordinator: DocumentCoordinator,
    private val appContext: Context,
    private val documentItemConverter: DocumentItemConverter,
    private val documentListShared: DocumentListShared,
    private val documentInteractor: DocumentInteractor
) : BaseViewModelScreen() {

    /**
     * Stays null until the first successful load; onResume, fullName and the navigation and delete
     * calls all take the child id from here.
     */
    private val childData = MutableStateFlow<ChildFullData?>(null)
    /**
     * Holds the sorted wrappers; documentsFlag, buttonState and showAddDocumentDialog all derive
     * from this value.
     */
    val documentWrappers = MutableStateFlow(listOf<DocumentItemWrapper>())

    override fun reInit(args: Bundle) {
        super.reInit(args)
        // A missing "childId" argument ends in goBack inside loadChildData.
        loadChildData(args.getString("childId"))
    }

    override fun onResume() {
        // Before any successful load this does nothing, so a failed first load is not retried on
        // resume.
        childData.value?.id?.let { id ->
            loadChildData(id)
        }
    }

    private fun loadChildData(childId: String?) {
        // The elvis branch runs only for a null id, because launch always returns a non-null Job.
        childId?.let { id ->
            LoadingIndicator.show(this)
            // The request runs on the io dispatcher; hiding the indicator and writing state happen
            // back on the ui dispatcher.
            modelScope.launch(ioDispatcher) {
                val result = documentInteractor.loadChild(id)

                withContext(uiDispatcher) {
                    LoadingIndicator.hide(this@ChildDocumentsViewModel)
                    with(result) {
                        if (isSuccess) {
                            // A success with null data hides the indicator but leaves the previous
                            // child and list in place.
                            data?.let { data ->
                                childData.value = data
                                val list = toWrappers(DocumentMapper.toDocumentItems(data))
                                documentWrappers.value = list
                                // The same sorted list is mirrored into the shared holder so that
                                // other screens see this child's documents.
                                documentListShared.childrenDocuments.value = list
                            }
                        } else {
                            // On failure the error goes to the network handler first and then to
                            // the screen error handler.
                            error?.let {
                                NetworkErrorHandler.handle(it)
                            }
                            error?.let {
                                ErrorHandler.handle(this@ChildDocumentsViewModel, it)
                            }
                        }
                    }
                }
            }
        } ?: goBack()
    }

    /**
     * Orders documents by category and converts each one for display.
     */
    private fun toWrappers(list: List<DocumentItem>): List<DocumentItemWrapper> {
        // Birth certificates first, then SNILS, INN and the medical policy; other types go last
        val categoryOrder = mapOf(
            DocumentType.BRTH_CERT to 0,
            DocumentType.RF_BRTH_CERT to 0,
            DocumentType.OLD_BRTH_CERT to 0,
            DocumentType.FID_BRTH_CERT to 0,
            DocumentType.SNILS to 1,
            DocumentType.INN to 2,
            DocumentType.MDCL_PLCY to 3
        )

        // sortedWith is stable, so documents of the same category, such as two birth certificates,
        // keep the mapper's order.
        return list
            .sortedWith(DocumentTypeComparator(categoryOrder))
            .map(documentItemConverter::toDocumentItemViewModel)
    }

    /**
     * Navigates using the id of the child loaded at click time.
     */
    val documentClickListener: (DocumentItem) -> Unit = { documentItem: DocumentItem ->
        documentCoordinator.navigateToDocumentDetails(type = documentItem.type, childId = childData.value?.id.toString())
    }

    /**
     * The name starts as an empty string and is collected only while the screen subscribes.
     */
    val fullName = flow<String> { FullNameFlow(childData).collect(IdFlowCollector(this)) }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Emits true once the loaded list holds at least one document.
     */
    val documentsFlag = flow<Boolean> { HasDocumentsFlow(documentWrappers).collect(DocumentsFlagCollector(this)) }
        .stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    fun goBack() {
        documentCoordinator.back()
    }

    fun showAddDocumentDialog() {
        val missingTypes = missingDocumentTypes(documentWrappers.value)
        // Nothing is shown when all three addable types are already present; buttonState uses the
        // same check.
        if (missingTypes.isEmpty()) return

        AddDocumentDialog().apply {
            arguments = Bundle().apply {
                // Tells the dialog to offer the children's set of document types.
                putString("addDocumentTypeKey", AddDocumentType.CHILDREN.name)
            }
            // Items without a document type are ignored.
            itemListener = { item ->
                item.documentType?.let { documentType ->
                    documentCoordinator.navigateToAddDocument(documentType, null, childId = childData.value?.id.toString())
                }
            }
        }.show(activityProvider.get().supportFragmentManager, AddDocumentDialog.tagName)
    }

    /**
     * Maps each addable type to its label and removes every type already present. A list with
     * SNILS and a birth certificate leaves INN and MDCL_PLCY; a null or empty list leaves all
     * three.
     */
    private fun missingDocumentTypes(list: List<DocumentItemWrapper>?): MutableMap<DocumentType, String> {
        val allTypes = mutableMapOf(
            DocumentType.SNILS to appContext.getString(DocumentResources.StringResources.documents_list_add_snils),
            DocumentType.INN to appContext.getString(DocumentResources.StringResources.documents_list_add_inn),
            DocumentType.MDCL_PLCY to appContext.getString(DocumentResources.StringResources.documents_list_add_oms)
        )
        list?.forEach { item ->
            allTypes.remove(item.documentItem.type)
        }
        return allTypes
    }

    /**
     * True while at least one addable type is missing, so the add button tracks the dialog's early
     * return.
     */
    val buttonState = flow<Boolean> {
        MissingDocumentsFlow(documentWrappers, this@ChildDocumentsViewModel).collect(ButtonStateCollector(this))
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)

    fun confirmDelete() {
        with(
            DialogParams(
                titleRes = DocumentResources.StringResources.child_delete_dialog_title,
                messageRes = DocumentResources.StringResources.child_delete_dialog_descr,
                positiveButtonRes = AppResources.ButtonStrings.delete,
                negativeButtonRes = AppResources.ButtonStrings.cancel,
                onButtonClick = { action: Int ->
                    if (action == DialogInterface.BUTTON_POSITIVE) {
                        // Deletion only starts on the positive button; cancel or dismiss does
                        // nothing.
                        deleteChild()
                    }
                }
            )
        ) { DialogManager.show(this@ChildDocumentsViewModel, this) }
    }

    private fun deleteChild() {
        modelScope.launch(ioDispatcher) {
            // Deletes using the id of the child loaded when the call starts.
            val result = documentRepository.deleteChild(childData.value?.id.toString())

            withContext(uiDispatcher) {
                with(result) {
                    if (isSuccess) {
                        goBack()
                    } else {
                        error?.let {
                            NetworkErrorHandler.handle(it)
                        }
                        // NO_ELEMENT means the child no longer exists, so the screen closes as on
                        // success instead of reporting an error.
                        if (error?.code == EpguErrorCode.NO_ELEMENT) {
                            goBack()
                        } else {
                            error?.let {
                                ErrorHandler.handle(this@ChildDocumentsViewModel, it)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Types missing from the map rank as map.size. With the seven entries, an unlisted type gets 7
     * and sorts after MDCL_PLCY at 3. SNILS (1) against INN (2) compares negative.
     */
    class DocumentTypeComparator(private val map: Map<DocumentType, Int>) : Comparator<DocumentItem> {
        override fun compare(o1: DocumentItem, o2: DocumentItem): Int =
            compareValues(map[o1.type] ?: map.size, map[o2.type] ?: map.size)
    }

    class FullNameFlow(private val source: Flow<ChildFullData?>) : Flow<String> {
        override suspend fun collect(collector: FlowCollector<String>) {
            // Each child value from the source is turned into a name string by FullNameCollector.
            source.collect(FullNameCollector(collector))
        }
    }

    class FullNameCollector(private val collector: FlowCollector<String>) : FlowCollector<ChildFullData?> {
        override suspend fun emit(value: ChildFullData?) {
            // A null child gives an empty string. Otherwise the parts are joined with single
            // spaces: first "A", no middle, last "C" gives "A C", and middle "B" gives "A B C".
            collector.emit(if (value == null) "" else "${value.firstName} ${value.middleName?.let { "$it " } ?: ""}${value.lastName}")
        }
    }

    /**
     * Passes each name unchanged to the collector of the flow builder behind fullName.
     */
    class IdFlowCollector(private val collector: FlowCollector<String>) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            collector.emit(value)
        }
    }

    class HasDocumentsFlow(private val source: Flow<List<DocumentItemWrapper>>) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // Each emitted list is turned into a Boolean by HasDocumentsCollector.
            source.collect(HasDocumentsCollector(collector))
        }
    }

    class HasDocumentsCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<DocumentItemWrapper>?> {
        override suspend fun emit(value: List<DocumentItemWrapper>?) {
            // A null or empty list gives false.
            collector.emit(!value.isNullOrEmpty())
        }
    }

    /**
     * Forwards each flag unchanged to the collector of the flow builder behind documentsFlag.
     */
    class DocumentsFlagCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(value)
        }
    }

    class MissingDocumentsFlow(private val source: Flow<List<DocumentItemWrapper>>, private val model: ChildDocumentsViewModel)
        : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            // The model is passed along so that each list can be checked against
            // missingDocumentTypes.
            source.collect(MissingDocumentsCollector(collector, model))
        }
    }

    class MissingDocumentsCollector(private val collector: FlowCollector<Boolean>, private val model: ChildDocumentsViewModel)
        : FlowCollector<List<DocumentItemWrapper>?> {
        override suspend fun emit(value: List<DocumentItemWrapper>?) {
            // Each emission builds the label map again from appContext strings and keeps only
            // whether it is non-empty.
            collector.emit(model.missingDocumentTypes(value).isNotEmpty())
        }
    }

    /**
     * Forwards each state unchanged to the collector of the flow builder behind buttonState.
     */
    class ButtonStateCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            collector.emit(value)
        }
    }
}
