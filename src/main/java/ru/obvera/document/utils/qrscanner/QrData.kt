package ru.obvera.document.utils.qrscanner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Top-level JSON wrapper. A null under key "1" makes createDocument fail.
 */
@Serializable
data class QrData(
    @SerialName("1")
    val data: QrDecodedItem?
)
