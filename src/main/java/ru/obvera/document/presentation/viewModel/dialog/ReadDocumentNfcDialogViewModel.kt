/*
 * Loads a document by guid and appends its title and number to a status text that starts with the
 * NFC reading message. The repository call runs on ioDispatcher and the result is applied on
 * uiDispatcher.
 */
package ru.obvera.document.presentation.viewModel.dialog

import android.content.Context

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import ru.obvera.core.presentation.viewModel.BaseDialogViewModel
import ru.obvera.document.DocumentResources.StringResources
import ru.obvera.document.domain.DocumentListShared
import ru.obvera.document_api.data.DocumentRepository
import ru.obvera.epgunetwork.response.NetworkErrorHandler

class ReadDocumentNfcDialogViewModel(
    private val appContext: Context,
    private val documentRepository: DocumentRepository,
    private val documentListShared: DocumentListShared
) : BaseDialogViewModel() {

    /**
     * A getter, so resources is read from the application context at each use.
     */
    private val resources get() = appContext.resources
    /**
     * Needs appContext at construction, since the initial message is read from resources.
     */
    val statusText = MutableStateFlow(resources.getString(StringResources.reading_nfc_text))

    fun loadDocument(guid: String) {
        modelScope.launch(ioDispatcher) {
            val response = documentRepository.getDocument(guid)
            withContext(uiDispatcher) {
                when {
                    response.isSuccess -> {
                        response.data?.let {
                            // Each successful load adds a new line rather than replacing the text,
                            // so repeated calls build up entries; a success with null data changes
                            // nothing.
                            statusText.value = statusText.value + "\n " +
                                    resources.getString(it.type.titleResId) +
                                    " " + it.number
                        }
                    }
                    else -> {
                        // Failures go to NetworkErrorHandler only when an error object is present;
                        // the status text is left as is.
                        response.error?.let {error ->
                            NetworkErrorHandler.handle(error)
                        }
                    }
                }
            }
        }
    }
}
