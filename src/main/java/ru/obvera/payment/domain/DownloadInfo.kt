package ru.obvera.payment.domain

/** Файл хранилища: идентификатор, версия и мнемоника (путь загрузки files/{fileId}/{versionId}/download?mnemonic=). */
data class DownloadInfo(
    val fileId: String,
    val versionId: String,
    val mnemonic: String,
)
