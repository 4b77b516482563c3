package ru.obvera.document.utils.qrscanner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One attribute of a decoded document. A null "tp" makes the whole payload fail to parse.
 */
@Serializable
data class QrAttrItem(
    @SerialName("t")
    val title: String?,
    @SerialName("v")
    val value: String?,
    @SerialName("tp")
    val type: String
)
