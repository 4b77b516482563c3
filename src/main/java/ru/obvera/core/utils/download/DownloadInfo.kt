package ru.obvera.core.utils.download

/**
 * Файл для скачивания системным DownloadManager.
 */
data class DownloadInfo(
    val url: String,
    val fileName: String,
    val mimeType: String? = null,
    val headers: Map<String, String> = emptyMap(),
)
