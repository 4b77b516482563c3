/*
 * Builds storage-service download requests for income and tax files and reports the outcome to the
 * screen. downloadFile fetches one file and downloadFiles fetches a zip of several; both pass
 * through startDownload, which hands the request and web-form cookies to DownloadManager2. Its
 * start, ready and error callbacks are routed into the three open hooks, each of which hides the
 * loading indicator.
 */
package ru.obvera.document.presentation.viewModel.income

import android.net.Uri
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.UiMessages
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.loading.LoadingStateImpl
import ru.obvera.core.presentation.viewModel.BaseViewModelScreen
import ru.obvera.core.utils.download.DownloadManager2
import ru.obvera.core.utils.event.Event
import ru.obvera.document.R
import ru.obvera.document.data.income.IncomeAndTaxesFile
import ru.obvera.document.utils.extensions.toDownloadFileRequest
import ru.obvera.document_api.data.models.DownloadArchiveFileRequest
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.prefs.network.NetworkPrefs

abstract class BaseIncomeAndTaxesDetailsViewModel(private val networkPrefs: NetworkPrefs,
                                                  protected val cookiesForWebForm: CookiesForWebForm
) : BaseViewModelScreen() {

    /**
     * Null until the first file is ready; after that, the latest Uri and file name wrapped in
     * Event.
     */
    private val downloadResultState = MutableStateFlow<Event<Pair<Uri, String>>?>(null)
    val downloadResultFlow: StateFlow<Event<Pair<Uri, String>>?> = downloadResultState.asStateFlow()

    /**
     * Single-file GET: objectId and objectType go into the path and mnemonic into the query, and
     * the mnemonic is also the saved file name; no loading indicator is shown here.
     */
    protected fun downloadFile(fileLink: IncomeAndTaxesFile) {
        startDownload(
            url = "${networkPrefs.baseUrl()}api/storage/v1/files/${fileLink.objectId}/${fileLink.objectType}/download?mnemonic=${fileLink.mnemonic}",
            title = fileLink.mnemonic,
            method = "GET",
            request = null
        )
    }

    /**
     * POSTs the file list as an archive request; a title of "Report" gives the file name
     * "Report.zip".
     */
    protected fun downloadFiles(files: List<IncomeAndTaxesFile>, title: String) {
        LoadingIndicator.show(this, LoadingStateImpl())
        startDownload(
            url = "${networkPrefs.baseUrl()}api/storage/v1/files/download-archive",
            title = String.format("%s.zip", title),
            method = "POST",
            request = files.toDownloadFileRequest()
        )
    }

    private fun startDownload(url: String, title: String, method: String, request: DownloadArchiveFileRequest?) {
        DownloadManager2.download(this) {
            url(url)
            fileName(title)
            method(method)
            archiveRequest = request
            cookies(cookiesForWebForm.cookiesForWebForm)
            onStart {
                onDownloadStart()
            }
            // archiveRequest here is the builder field set just above, so isArchive is true only
            // for downloads started by downloadFiles.
            onReady { uri, type ->
                onFileReady(uri, type, archiveRequest != null)
            }
            onError { onDownloadError() }
        }
    }

    /**
     * Hides the loading indicator as soon as the download starts, not when it finishes.
     */
    protected open fun onDownloadStart() {
        LoadingIndicator.hide(this)
    }

    protected open fun onFileReady(uri: Uri, name: String, isArchive: Boolean) {
        LoadingIndicator.hide(this)
        downloadResultState.value = Event(uri to name)
    }

    protected open fun onDownloadError() {
        LoadingIndicator.hide(this)
        UiMessages.show(this, R.string.error_load_file, MessageType.ERROR)
    }

    fun showShareError() {
        UiMessages.show(this, R.string.error_share_file, MessageType.ERROR)
    }

    companion object
}
