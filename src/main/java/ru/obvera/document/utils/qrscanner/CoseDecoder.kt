package ru.obvera.document.utils.qrscanner

import COSE.Message as l
import COSE.MessageTag as m
import COSE.Message as o
import COSE.SignMessage as q

import com.upokecenter.cbor.CBORObject as n

/**
 * Any exception during decoding is swallowed and reported as null, so callers check for null
 * instead of catching.
 */
fun ByteArray.cose(): l? = try {
    o.DecodeFromBytes(this, m.Sign)
} catch (e: Exception) {
    null
}

fun l.content(): ByteArray = GetContent()

fun q.getSignerProtected(label: Int): ByteArray? =
    getSigner(0).protectedAttributes[label]?.GetByteString()

fun q.getSignerUnprotected(label: Int): ByteArray? =
    getSigner(0).unprotectedAttributes[label]?.GetByteString()

// Header label 4 is the COSE key identifier; the protected header wins over the unprotected one
fun q.kid(headerLabel: Int = 4): ByteArray? =
    getSignerProtected(headerLabel) ?: getSignerUnprotected(headerLabel)

/**
 * Behaves like cose()?.content(): any exception, or a null result, gives null instead of throwing.
 */
fun ByteArray.decodeCoseContent(): ByteArray? = try {
    o.DecodeFromBytes(this, m.Sign)?.GetContent()
} catch (e: Exception) {
    null
}

// Reads the entry stored under the CBOR map key -260 as a JSON string
fun ByteArray.decodeCbor(): String = try {
    n.DecodeFromBytes(this)[n.FromObject(-260)].AsString()
} catch (e: Exception) {
    ""
}
