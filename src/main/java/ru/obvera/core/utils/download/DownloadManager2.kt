/*
 * Collects download settings into a Request through a builder block, then hands them to
 * downloadFile, which runs the download in the view model's scope. Request's fields are internal,
 * so callers fill it only through its setters and archiveRequest.
 */
package ru.obvera.core.utils.download

import android.net.Uri
import com.google.gson.Gson
import ru.obvera.core.presentation.viewModel.BaseViewModel

/**
 * Скачивание файла из view model (форма вызова `DownloadManager2.download(this) { ... }`): адрес, имя,
 * метод и тело запроса ([archiveRequest] уходит JSON-телом), cookies и обработчики начала, готового
 * файла и ошибки. Файл скачивает [downloadFile].
 */
object DownloadManager2 {

    fun download(viewModel: BaseViewModel, configure: Request.() -> Unit) {
        // configure runs completely before downloadFile is called, so every value is read once,
        // right here.
        val request = Request().apply(configure)
        viewModel.downloadFile {
            url(request.url)
            fileName(request.fileName)
            cookies(request.cookies)
            method = request.method
            // Gson turns archiveRequest into the JSON body. When it is null there is no body, and
            // method stays as set (GET by default), so a POST has to be chosen explicitly.
            body = request.archiveRequest?.let { Gson().toJson(it) }
            onStartDownload(request.onStart)
            onSuccess { uri, type -> request.onReady(uri, type) }
            // The throwable is dropped, so the caller's onError learns that the download failed
            // but not why.
            onError { _: Throwable -> request.onError() }
        }
    }

    /**
     * Only this module can create a Request. Outside callers get one inside download's block.
     */
    class Request internal constructor() {
        internal var url: String = ""
        internal var fileName: String = ""
        internal var method: String = "GET"
        internal var cookies: Map<String, String?> = emptyMap()
        internal var onStart: () -> Unit = {}
        internal var onReady: (Uri, String) -> Unit = { _, _ -> }
        internal var onError: () -> Unit = {}

        /** Тело POST-запроса архива; null — обычное скачивание. */
        var archiveRequest: Any? = null

        fun url(url: String) { this.url = url }
        fun fileName(fileName: String) { this.fileName = fileName }
        fun method(method: String) { this.method = method }
        fun cookies(cookies: Map<String, String?>) { this.cookies = cookies }
        fun onStart(action: () -> Unit) { onStart = action }
        fun onReady(action: (uri: Uri, mimeType: String) -> Unit) { onReady = action }
        fun onError(action: () -> Unit) { onError = action }
    }
}
