package ru.obvera.core.presentation.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/**
 * Показ скачанных файлов с экрана.
 */
object DialogNavigator {

    /**
     * Предлагает открыть файл [uri] типа [mimeType] в другом приложении; [onError] — открыть нечем.
     */
    fun showFileDialog(fragment: Fragment, uri: Uri, mimeType: String, onError: () -> Unit) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            onError()
        }
    }

    /** Предлагает отправить файл [uri] типа [mimeType] в другое приложение; [onError] — отправить нельзя. */
    fun showShareDialog(fragment: Fragment, uri: Uri, mimeType: String, onError: () -> Unit) =
        fragment.shareFile(uri, mimeType, onError)
}
