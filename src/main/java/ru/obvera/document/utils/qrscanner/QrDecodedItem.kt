package ru.obvera.document.utils.qrscanner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded document that the createDocument extension turns into DocumentDetailsData.
 */
@Serializable
data class QrDecodedItem(
    @SerialName("t")
    val title: String?,
    @SerialName("attrs")
    val attributes: List<QrAttrItem>
)
