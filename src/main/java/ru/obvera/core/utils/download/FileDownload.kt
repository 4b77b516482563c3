package ru.obvera.core.utils.download

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.viewModelScope
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.obvera.core.R
import ru.obvera.core.presentation.viewModel.BaseViewModel

/**
 * Параметры и обработчики скачивания файла в кеш приложения.
 */
class FileDownload internal constructor() {

    internal var url: String? = null
    var fileName: String? = null
    internal var mime: String? = null
    internal var cookies: Map<String, String?> = emptyMap()
    internal var onSuccess: (Uri, String) -> Unit = { _, _ -> }
    internal var onError: (Throwable) -> Unit = {}
    internal var onCancel: () -> Unit = {}
    internal var retries: Int = 0
    internal var onFallback: (() -> Unit)? = null
    internal var onStart: () -> Unit = {}
    internal var onFinish: () -> Unit = {}
    /** Метод запроса и JSON-тело (для POST). */
    internal var method: String = "GET"
    internal var body: String? = null

    fun url(url: String) {
        this.url = url
    }

    /** Адрес файла (форма вызова диалогов отзыва согласия). */
    fun action(url: String) = url(url)

    /** Файл сохранён: его Uri и имя ([fileName], без него - последний сегмент пути). */
    var doOnSuccess: (Uri, String) -> Unit
        get() = onSuccess
        set(value) { onSuccess = { uri, _ -> value(uri, fileName ?: uri.lastPathSegment.orEmpty()) } }

    var doOnFailure: (Throwable) -> Unit
        get() = onError
        set(value) { onError = value }

    var doOnCancel: () -> Unit
        get() = onCancel
        set(value) { onCancel = value }

    fun fileName(fileName: String) {
        this.fileName = fileName
    }

    /** Тип файла; без него берётся Content-Type ответа. */
    fun mime(mime: String) {
        this.mime = mime
    }

    /** Cookie сессии для запроса; пустые значения пропускаются. */
    fun cookies(cookies: Map<String, String?>) {
        this.cookies = cookies
    }

    /** Файл сохранён: его Uri и тип. */
    fun onSuccess(action: (uri: Uri, mimeType: String) -> Unit) {
        onSuccess = action
    }

    fun onError(action: (Throwable) -> Unit) {
        onError = action
    }

    fun onCancel(action: () -> Unit) {
        onCancel = action
    }

    /** Скачивание закончилось, успехом или нет. */
    fun onFinish(action: () -> Unit) {
        onFinish = action
    }

    /** Скачивание началось. */
    fun onStartDownload(action: () -> Unit) {
        onStart = action
    }

    /** Заголовок и видимость уведомления о загрузке: файл скачивается в кеш без уведомления, они только запоминаются. */
    internal var title: String? = null
    internal var notificationVisibility: Int = 0

    fun title(title: String) {
        this.title = title
    }

    fun notificationVisibility(visibility: Int) {
        notificationVisibility = visibility
    }

    /** Вид файла для уведомления о загрузке: только запоминается, как и заголовок. */
    internal var fileType: Int = 0

    fun fileType(type: Int) {
        fileType = type
    }

    fun onSuccess(action: () -> Unit) {
        onSuccess = { _, _ -> action() }
    }

    /** Ошибка и её текст. */
    fun onError(action: (Throwable, String?) -> Unit) {
        onError = { action(it, it.message) }
    }

    /** Сколько раз повторить неудачную загрузку. */
    fun retries(count: Int) {
        retries = count
    }

    /** Файл не скачан и после повторов; без него — [onError]. */
    fun onFallback(action: () -> Unit) {
        onFallback = action
    }

    internal fun fetch(directory: File): Pair<File, String> {
        val address = url ?: throw IOException("No url to download")
        val connection = URL(address).openConnection() as HttpURLConnection
        try {
            cookies.filterValues { !it.isNullOrEmpty() }
                .takeIf { it.isNotEmpty() }
                ?.let { connection.setRequestProperty("Cookie", it.entries.joinToString("; ") { (k, v) -> "$k=$v" }) }
            connection.requestMethod = method
            body?.let { json ->
                connection.doOutput = true
                connection.setRequestProperty("Content-Type", "application/json")
                connection.outputStream.use { it.write(json.toByteArray()) }
            }
            if (connection.responseCode !in 200..299) {
                throw IOException("Download failed: HTTP ${connection.responseCode}")
            }
            val name = fileName?.takeIf { it.isNotBlank() } ?: Uri.parse(address).lastPathSegment ?: "file"
            val target = File(directory, File(name).name)
            connection.inputStream.use { input -> target.outputStream().use { input.copyTo(it) } }
            val type = mime ?: connection.contentType?.substringBefore(";") ?: "application/octet-stream"
            return target to type
        } finally {
            connection.disconnect()
        }
    }

    companion object {
        /** Контекст приложения (его задаёт приложение при старте): в его кеш пишутся файлы, их отдаёт его FileProvider. */
        lateinit var context: Context
    }
}

/**
 * Скачивает файл в кеш приложения в фоне и сообщает результат на главном потоке: Uri файла - content:// FileProvider,
 * его можно отдать другому приложению.
 */
fun BaseViewModel.downloadFile(configure: FileDownload.() -> Unit): Job {
    val download = FileDownload().apply(configure)
    return viewModelScope.launch {
        download.onStart()
        try {
            val (file, type) = withContext(Dispatchers.IO) {
                var attempt = 0
                while (true) {
                    try {
                        return@withContext download.fetch(FileDownload.context.cacheDir)
                    } catch (e: IOException) {
                        if (attempt++ >= download.retries) throw e
                    }
                }
                @Suppress("UNREACHABLE_CODE") error("unreachable")
            }
            val context = FileDownload.context
            download.onSuccess(FileProvider.getUriForFile(context, context.getString(R.string.file_provider), file), type)
        } catch (e: CancellationException) {
            download.onCancel()
            throw e
        } catch (e: Exception) {
            download.onFallback?.invoke() ?: download.onError(e)
        } finally {
            download.onFinish()
        }
    }
}
