package ru.obvera.core.utils.download

import android.net.Uri
import ru.obvera.core.presentation.uiConfigs.loading.hideLoading
import ru.obvera.core.presentation.viewModel.BaseViewModel
import ru.obvera.epgunetwork.webForm.CookiesForWebForm

/**
 * Загрузка файла из view model: [download] отдаёт загрузчик, который скачивает файл в области
 * view model и по завершении (успех или ошибка) скрывает её индикатор загрузки.
 */
object DownloadHelper {

    fun download(viewModel: BaseViewModel, block: (Downloader) -> Unit) = block(Downloader(viewModel))

    class Downloader internal constructor(private val viewModel: BaseViewModel) {

        /** Скачивает [url] под именем [fileName] с cookies веб-форм; [onSuccess] получает Uri файла. */
        fun download(url: String, fileName: String, cookies: CookiesForWebForm, onSuccess: (Uri) -> Unit) =
            viewModel.downloadFile {
                url(url)
                fileName(fileName)
                cookies(cookies.cookiesForWebForm)
                onSuccess { uri, _ -> onSuccess(uri) }
                onFinish { viewModel.hideLoading() }
            }
    }
}
