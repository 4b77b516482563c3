/*
 * Describes one feed attachment: file identity, size and MIME type, signature data and a status
 * string. All fields are nullable, only status can change after construction, and the companion
 * defines four status strings.
 */
package ru.obvera.feed_api.data.responses.feeds

data class Attachment(
        val attachmentId: Long?,
        val fileName: String?,
        val fileSize: Long?,
        val eds: String?,
        val edsStatus: Long?,
        val parentId: Long?,
        val mimeType: String?,
        val signed: Boolean?,
        var status: String?
) {
        companion object {
                const val STATUS_NEW = "NEW"
                const val STATUS_DOWNLOADING = "DOWNLOADING"
                const val STATUS_ERROR = "STATUS_ERROR"
                const val STATUS_UNAVAILABLE = "UNAVAILABLE"
        }
}
