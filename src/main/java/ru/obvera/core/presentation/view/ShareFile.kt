package ru.obvera.core.presentation.view

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Предлагает отправить файл [uri] типа [type] в другое приложение; [onError] - если отправить нельзя. */
fun Fragment.shareFile(uri: Uri, type: String, onError: () -> Unit) {
    val send = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    runCatching { startActivity(Intent.createChooser(send, null)) }.onFailure { onError() }
}
