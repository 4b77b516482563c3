/*
 * Holds the state of the family documents screen: the user's children, marriage certificates and
 * divorce certificates, exposed as state flows for the view. Loading runs as a strict chain
 * started from onResume: the children request, then the marriage certificates, then the divorce
 * certificates, each started only after the previous one ends, whatever its outcome. Both
 * certificate kinds share the single documents list, where each load replaces only entries of its
 * own type and the list is kept sorted by issue date. The loadedMap flags are reset at the start
 * of each chain and decide at its end whether the error state is shown.
 */
package ru.obvera.document.presentation.viewModel.family

import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.R as CoreR
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.document.R
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.data.documents.DocumentItemConverter
import ru.obvera.document.data.documents.DocumentItemWrapper
import ru.obvera.document.data.enums.AddDocumentType
import ru.obvera.document.presentation.view.dialog.AddDocumentDialog
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.ChildSummary
import ru.obvera.document_api.domain.DivorceCertificate
import ru.obvera.document_api.domain.DocumentNavigationLocation
import ru.obvera.document_api.domain.MarriageCert
import ru.obvera.epgunetwork.response.EpguErrorCode
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.model.UserGender
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener

class FamilyViewModel(
    private val activityProvider: Provider<AppCompatActivity>,
    private val documentRepository: DocumentRepository,
    private val profilePrefs: ProfilePrefs,
    private val documentCoordinator: DocumentCoordinator,
    private val documentItemConverter: DocumentItemConverter,
    private val connectionState: ConnectionState,
    private val resources: Provider<Resources>
) : BaseViewModelScreen(), DialogActionListener {

    val documents = MutableStateFlow<MutableList<DocumentItemWrapper>>(arrayListOf())
    val selectedDocument = MutableStateFlow<DocumentItemWrapper?>(null)
    val children = MutableStateFlow<List<ChildSummary>>(arrayListOf())
    /**
     * Emits true once the documents list holds two or more items, starting from false and running
     * only while something collects it.
     */
    val hasMultipleDocuments = flow {
        documents.map { it.size > 1 }.collect { emit(it) }
    }.stateIn(modelScope, SharingStarted.WhileSubscribed(), false)
    /**
     * Chosen once, when the view model is built: the female profile gets the "no husband" text and
     * any other gender gets the "no wife" text.
     */
    val statusText = if (profilePrefs.userGender == UserGender.Gender.F) {
        resources.get().getString(R.string.family_status_no_husband)
    } else {
        resources.get().getString(R.string.family_status_no_wife)
    }

    /**
     * The list position is ignored and the child is opened by its id as a string.
     */
    val childClickHandler: (ChildSummary, Int) -> Unit = { child: ChildSummary, position: Int ->
        documentCoordinator.openChild(child.id.toString())
    }

    val errorVisible = MutableStateFlow(false)
    /**
     * The formatted title gets the family screen's title as its argument.
     */
    val connectionErrorTitle = resources.get().getString(
        CoreR.string.internet_connection_error_title_f,
        resources.get().getString(R.string.family_title)
    )
    val errorMessage = MutableStateFlow(R.string.internet_connection_error_message)

    // Marks the requests that ended in an error
    private val loadedMap: MutableMap<String, Boolean> = mutableMapOf(
        "getChildren" to false,
        "getMarriage" to false,
        "getDivorce" to false
    )

    override fun onResume() {
        // Without a connection no request starts, so the previous data stays and only the plain
        // connection error is shown.
        if (connectionState.isConnected()) {
            loadChildren()
        } else {
            errorVisible.value = true
            errorMessage.value = R.string.internet_connection_error_message
        }
    }

    fun goBack() {
        documentCoordinator.goBack()
    }

    fun openFamilyRegistry() {
        documentCoordinator.openFamilyRegistry()
    }

    fun openSelectedDocument() {
        selectedDocument.value?.let {
            documentCoordinator.navigateToDocument(it.documentItem.type, it.documentItem)
        }
    }

    fun showAddDocumentDialog() {
        val dialog = AddDocumentDialog()
        val bundle = Bundle()
        // The dialog reads this key to decide which set of document types to offer.
        bundle.putString("addDocumentTypeKey", AddDocumentType.FAMILY.name)
        dialog.arguments = bundle
        // An item with a document type opens the new-document flow for that type from the family
        // screen; an item without one opens adding a child only when its isAddChildren flag is
        // set.
        dialog.itemListener = { documentListItem ->
            documentListItem.documentType?.let {
                documentCoordinator.openNewDocument(
                    it,
                    null,
                    navigateFrom = DocumentNavigationLocation.FAMILY,
                    force = false
                )
            } ?: kotlin.run {
                if (documentListItem.isAddChildren) documentCoordinator.openAddChild()
            }
        }
        dialog.show(activityProvider.get().supportFragmentManager, AddDocumentDialog.tagName)
    }

    private fun loadChildren() {
        // Flags and error visibility are cleared before the chain starts, so a failure from an
        // earlier resume does not carry over.
        resetLoadedFlags()
        LoadingIndicator.show(this)
        modelScope.launch(ioDispatcher) {
            val result = documentRepository.getChildren(
                userId = profilePrefs.getUserId(),
                blockFlags = "(kids.elements)"
            )
            withContext(uiDispatcher) {
                LoadingIndicator.hide(this@FamilyViewModel)

                if (result.isSuccess) {
                    children.value = result.data?.elements.orEmpty().toMutableList()
                    // Marriage certificates load after the children request ends, and divorce
                    // certificates after the marriage request ends.
                    loadMarriageCerts()
                } else {
                    result.error?.let { NetworkErrorHandler.handle(it) }
                    // The children flag is set only for the not-found error code; any other
                    // failure still moves on to the marriage request with the flag left false.
                    if (result.error?.code == EpguErrorCode.NOT_FOUND) {
                        loadedMap["getChildren"] = true
                    }
                    loadMarriageCerts()
                }
            }
        }
    }

    private fun loadMarriageCerts() {
        modelScope.launch {
            // requireNotNull makes a response without data throw, so it ends up in the failure
            // branch below together with network exceptions.
            val result = runCatching {
                withContext(ioDispatcher) {
                    requireNotNull(documentRepository.getDocuments(
                        userId = profilePrefs.getUserId(),
                        type = DocumentType.MARRIED_CERT
                    ).data).elements
                }
            }
            if (result.isSuccess) {
                val certificates = result.getOrThrow()
                    .mapNotNull { doc -> DocumentMapper.toMarriageCert(doc)?.let { documentItemConverter.toDocumentItemViewModel(it) } }

                replaceDocumentsOfType(certificates, DocumentType.MARRIED_CERT)
                loadDivorceCerts()

                if (result.getOrNull().isNullOrEmpty()) {
                    documents.value.removeAll { it.documentItem.type == DocumentType.MARRIED_CERT }
                }
            }

            result.exceptionOrNull()?.let {
                loadedMap["getMarriage"] = true
                loadDivorceCerts()
            }
        }
    }

    private fun loadDivorceCerts() {
        modelScope.launch {
            val result = runCatching {
                withContext(ioDispatcher) {
                    requireNotNull(documentRepository.getDocuments(
                        userId = profilePrefs.getUserId(),
                        type = DocumentType.DIVORCE_CERT
                    ).data).elements
                }
            }
            if (result.isSuccess) {
                val certificates = result.getOrThrow()
                    .mapNotNull { doc -> DocumentMapper.toDivorceCertificate(doc)?.let { documentItemConverter.toDocumentItemViewModel(it) } }

                replaceDocumentsOfType(certificates, DocumentType.DIVORCE_CERT)
                updateSelectedDocument()

                if (result.getOrNull().isNullOrEmpty()) {
                    documents.value.removeAll { it.documentItem.type == DocumentType.DIVORCE_CERT }
                }
            }

            // Only this failure branch calls updateErrorVisibility, so the error state is shown
            // when all three flags are true at this point.
            result.exceptionOrNull()?.let {
                loadedMap["getDivorce"] = true
                updateSelectedDocument()
                updateErrorVisibility()
            }
        }
    }

    // The error state is shown only when every request has failed
    private fun updateErrorVisibility() {
        // For example, when the children request ends in the not-found error and both certificate
        // requests throw, all three flags are true and the message variant with the extra text is
        // shown.
        if (loadedMap.values.all { it }) {
            errorVisible.value = true
            errorMessage.value = R.string.internet_connection_error_message_with_pso
        } else {
            errorVisible.value = false
        }
    }

    private fun resetLoadedFlags() {
        loadedMap.entries.forEach { it.setValue(false) }
        errorVisible.value = false
    }

    private fun replaceDocumentsOfType(
        newDocuments: List<DocumentItemWrapper>,
        type: DocumentType
    ) {
        // Works on a copy and then assigns it, so the state flow gets a new list object; only
        // entries of the given type are swapped, and the other certificate kind keeps its place.
        val updatedList = documents.value.toMutableList().apply {
            removeAll { it.documentItem.type == type }
            addAll(newDocuments)

            if (size > 1) {
                // The comparator orders by issue date with the oldest first.
                sortWith(DocumentIssueDateComparator())
            }
        }
        this.documents.value = updatedList
    }

    private fun updateSelectedDocument() {
        val documents = documents.value
        val document = documents.firstOrNull()

        // For example, [marriage 2010, divorce 2015] selects the marriage certificate; [divorce
        // 2001, marriage 2005] selects nothing; a single divorce certificate is selected because
        // it is the only item.
        selectedDocument.value = when {
            documents.size == 1 -> document
            document?.documentItem?.type == DocumentType.MARRIED_CERT -> document
            else -> null
        }
    }

    override fun onDialogAction(buttonPosition: Int, textValue: String) {
        // Only the first button opens the add-child dialog; every other position does nothing.
        when (buttonPosition) {
            0 -> {
                documentCoordinator.openAddChildDialog()
            }
        }
    }

    /**
     * A date that fails to parse, or an item that is neither certificate kind, counts as 0L, so
     * such items sort before every dated one.
     */
    internal class DocumentIssueDateComparator : Comparator<DocumentItemWrapper> {
        override fun compare(o1: DocumentItemWrapper, o2: DocumentItemWrapper): Int {
            val date1 = when (val doc1 = o1.documentItem) {
                is MarriageCert -> (DateFormatter.parse(doc1.issueDate)?.time ?: 0L)
                is DivorceCertificate -> (DateFormatter.parse(doc1.issueDate)?.time ?: 0L)
                else -> 0L
            }

            val date2 = when (val doc2 = o2.documentItem) {
                is MarriageCert -> (DateFormatter.parse(doc2.issueDate)?.time ?: 0L)
                is DivorceCertificate -> (DateFormatter.parse(doc2.issueDate)?.time ?: 0L)
                else -> 0L
            }

            // compareValues gives an ascending order; two equal dates compare as 0 and keep their
            // relative order, because sortWith is stable.
            return compareValues(date1, date2)
        }
    }

    companion object
}
