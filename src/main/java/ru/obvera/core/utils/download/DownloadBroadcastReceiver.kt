/*
 * Listens for DownloadManager broadcasts about one download id and runs one of two callbacks,
 * chosen by whether that download's status is successful. Both callbacks start as no-ops and are
 * replaced through onSuccess and onFailure. On each broadcast, onReceive compares the id, then
 * isSuccessfulDownload queries DownloadManager through the application context to read the status.
 */
package ru.obvera.core.utils.download

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Ресивер для слушки изменений в DownloadManager.
 *
 * @param downloadId ID скачиваемого файла.
 */
class DownloadBroadcastReceiver(private val downloadId: Long) : BroadcastReceiver() {

    /**
     * A no-op default, so a matching broadcast that arrives before a callback is set is dropped
     * silently.
     */
    private var onSuccess: (context: Context?, intent: Intent?) -> Unit = { _, _ -> }

    private var onFailure: (context: Context?, intent: Intent?) -> Unit = { _, _ -> }

    fun onSuccess(onSuccess: (context: Context?, intent: Intent?) -> Unit) {
        this.onSuccess = onSuccess
    }

    fun onFailure(onFailure: (context: Context?, intent: Intent?) -> Unit) {
        this.onFailure = onFailure
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or a missing extra gives -1L, which matches only a receiver built with
        // -1L.
        val downloadId = intent?.getLongExtra(
            DownloadManager.EXTRA_DOWNLOAD_ID,
            -1L
        ) ?: -1L
        // Broadcasts about other downloads run neither callback.
        if (downloadId == this.downloadId) {
            if (context.isSuccessfulDownload(intent)) {
                onSuccess.invoke(context, intent)
            } else {
                onFailure.invoke(context, intent)
            }
        }
    }

    /**
     * Counts as failure when the action is null, resolveAction yields null, the manager is
     * missing, or the cursor is empty; use closes the cursor.
     */
    private fun Context?.isSuccessfulDownload(intent: Intent?): Boolean =
        intent?.action?.resolveAction {
            obtainDownloadManager(this)?.query(
                DownloadManager.Query().setFilterById(downloadId)
            )?.use { cursor ->
                cursor.moveToFirst() &&
                    DownloadManager.STATUS_SUCCESSFUL == cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            }
        } ?: false

    /**
     * Null when the context, its application context, or the service cast fails.
     */
    private fun obtainDownloadManager(context: Context?): DownloadManager? {
        val applicationContext = context?.applicationContext
        return if (null != context && null != applicationContext) {
            applicationContext.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        } else {
            null
        }
    }

    companion object

}
