/*
 * A plain holder of the nullable identifiers for a file to download, with no logic.
 */
package ru.obvera.pension_api.data.models

data class DownloadFileInfo(
    val objectId: Long?,
    val objectTypeId: Int?,
    val mnemonic: String?,
)
