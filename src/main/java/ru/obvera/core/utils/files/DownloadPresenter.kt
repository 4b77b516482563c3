/*
 * Turns a finished download into something the user sees: onDownloaded asks the system to open the
 * file's URI with its MIME type, and onError posts an error message through the view model. No
 * state is kept between calls.
 */
package ru.obvera.core.utils.files

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import ru.obvera.core.R
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.core.presentation.viewModel.BaseViewModel

/**
 * Показывает итог скачивания: открывает файл в подходящем приложении или сообщает об ошибке.
 */
class DownloadPresenter(private val context: Context, private val viewModel: BaseViewModel) {

    fun onDownloaded(uri: Uri, mimeType: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, mimeType)
            // NEW_TASK lets startActivity work from a context that is not an activity. The read
            // grant lets the app that opens the file read the URI.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no installed app handles this MIME type, startActivity throws, and the user
            // sees this message instead of a crash.
            viewModel.showMessage(R.string.download_no_app_to_open, MessageType.ERROR)
        }
    }

    fun onError() {
        viewModel.showMessage(R.string.download_error, MessageType.ERROR)
    }
}
