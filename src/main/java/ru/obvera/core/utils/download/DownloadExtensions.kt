package ru.obvera.core.utils.download

import android.app.DownloadManager

/**
 * Выполняет [block] только для действия окончания загрузки; для других действий — null.
 */
internal inline fun <T> String.resolveAction(block: () -> T): T? =
    if (this == DownloadManager.ACTION_DOWNLOAD_COMPLETE) block() else null
