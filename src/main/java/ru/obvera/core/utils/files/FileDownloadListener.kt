/*
 * Receives WebView download requests and hands each one to the view model's downloadFile builder,
 * together with the session cookies given at construction. Success and failure are both routed to
 * DownloadPresenter, which either opens the file or shows an error.
 */
package ru.obvera.core.utils.files

import android.content.Context
import android.view.View
import android.webkit.DownloadListener
import android.webkit.URLUtil
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.core.utils.download.downloadFile

/**
 * Скачивает файлы, которые открывает WebView, с cookie сессии; итог показывает [downloadPresenter].
 */
class FileDownloadListener(
    private val cookies: Map<String, String?>,
    private val context: Context,
    private val viewModel: BaseViewModel,
    private val source: View,
    private val downloadPresenter: DownloadPresenter,
) : DownloadListener {

    override fun onDownloadStart(
        url: String,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long,
    ) {
        viewModel.downloadFile {
            url(url)
            // guessFileName builds a name from the Content-Disposition header, the URL path and
            // the MIME type.
            fileName(URLUtil.guessFileName(url, contentDisposition, mimetype))
            // A null or blank type reported by WebView is skipped instead of being set as the
            // file's type.
            mimetype?.takeIf { it.isNotBlank() }?.let { mime(it) }
            cookies(cookies)
            onSuccess { uri, type -> downloadPresenter.onDownloaded(uri, type) }
            onError { downloadPresenter.onError() }
        }
    }
}
