/*
 * Requests an archive of the listed files, with mode falling back to DEFAULT_MODE when not given.
 */
package ru.obvera.document_api.data.models

data class DownloadArchiveFileRequest(
    val mode: String = DEFAULT_MODE,
    val fileKeys: List<FileForArchive>
) {
    companion object {
        private const val DEFAULT_MODE = "USER"
    }
}
