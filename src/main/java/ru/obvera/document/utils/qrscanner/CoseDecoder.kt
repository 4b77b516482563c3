package ru.obvera.document.utils.qrscanner

import COSE.Message
import COSE.MessageTag
import COSE.SignMessage

import com.upokecenter.cbor.CBORObject

/**
 * Any exception during decoding is swallowed and reported as null, so callers check for null
 * instead of catching.
 */
fun ByteArray.cose(): Message? = try {
    Message.DecodeFromBytes(this, MessageTag.Sign)
} catch (e: Exception) {
    null
}

fun Message.content(): ByteArray = GetContent()

fun SignMessage.getSignerProtected(label: Int): ByteArray? =
    getSigner(0).protectedAttributes[label]?.GetByteString()

fun SignMessage.getSignerUnprotected(label: Int): ByteArray? =
    getSigner(0).unprotectedAttributes[label]?.GetByteString()

// Header label 4 is the COSE key identifier; the protected header wins over the unprotected one
fun SignMessage.kid(headerLabel: Int = 4): ByteArray? =
    getSignerProtected(headerLabel) ?: getSignerUnprotected(headerLabel)

/**
 * Behaves like cose()?.content(): any exception, or a null result, gives null instead of throwing.
 */
fun ByteArray.decodeCoseContent(): ByteArray? = try {
    Message.DecodeFromBytes(this, MessageTag.Sign)?.GetContent()
} catch (e: Exception) {
    null
}

// Reads the entry stored under the CBOR map key -260 as a JSON string
fun ByteArray.decodeCbor(): String = try {
    CBORObject.DecodeFromBytes(this)[CBORObject.FromObject(-260)].AsString()
} catch (e: Exception) {
    ""
}
