/*
 * Holds a file size and flags for an alternate MIME type and a digital signature, and any of them
 * may be null.
 */
package ru.obvera.feed_api.data.responses.feeds

data class Qrlink(
    val fileSize: Long?,
    val hasAltMimeType: Boolean?,
    val hasDigitalSignature: Boolean?
)
