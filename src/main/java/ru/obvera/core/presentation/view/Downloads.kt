/*
 * Queues a download of the given URL with the system DownloadManager into the public Downloads
 * folder, with a notification once it completes, then waits for the completion broadcast about
 * that one download. Both callbacks are set before the receiver is registered. Each callback
 * unregisters the receiver before calling onResult.
 */
package ru.obvera.core.presentation.view

import android.app.DownloadManager
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.fragment.app.Fragment
import ru.obvera.core.utils.download.DownloadBroadcastReceiver
import ru.obvera.core.utils.download.DownloadInfo

/**
 * Ставит файл в очередь DownloadManager (в папку загрузок, с уведомлением) и ждёт окончания
 * через [DownloadBroadcastReceiver]; [onResult] получает, скачан ли файл.
 */
fun showDownload(fragment: Fragment, info: DownloadInfo, onResult: (Boolean) -> Unit = {}) {
    // The application context is used for the service and the receiver, so the registration does
    // not depend on the fragment staying attached.
    val context = fragment.requireContext().applicationContext
    val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val request = DownloadManager.Request(Uri.parse(info.url))
        .setTitle(info.fileName)
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, info.fileName)
    info.mimeType?.let { request.setMimeType(it) }
    info.headers.forEach { (name, value) -> request.addRequestHeader(name, value) }
    // The receiver is built with the id returned by enqueue.
    val receiver = DownloadBroadcastReceiver(manager.enqueue(request))
    // Unregistering first stops this receiver from getting more broadcasts before the result is
    // passed on.
    receiver.onSuccess { _, _ ->
        context.unregisterReceiver(receiver)
        onResult(true)
    }
    receiver.onFailure { _, _ ->
        context.unregisterReceiver(receiver)
        onResult(false)
    }
    val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
    // From Android 13, a receiver registered at runtime must state whether other apps may reach
    // it. Exporting it lets the download service's broadcast arrive.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
    } else {
        context.registerReceiver(receiver, filter)
    }
}
