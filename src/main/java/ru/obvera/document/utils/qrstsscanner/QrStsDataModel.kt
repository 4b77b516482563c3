/*
 * Protobuf envelope of an STS QR code: field 1 carries the compressed payload, fields 2 and 3
 * plain strings.
 */
package ru.obvera.document.utils.qrstsscanner

import kotlinx.serialization.Serializable
import kotlinx.serialization.protobuf.ProtoNumber

@Serializable
internal data class QrStsDataModel(
    @ProtoNumber(1)
    val qrBytes: ByteArray?,
    @ProtoNumber(2)
    val date: String?,
    @ProtoNumber(3)
    val code: String?
)
