package ru.obvera.document.utils.qrscanner

import a.l
import a.m
import a.o
import a.q

import com.c.a.n

/**
 * Any exception during decoding is swallowed and reported as null, so callers check for null
 * instead of catching.
 */
fun ByteArray.cose(): l? = try {
    o.a(this, m.Sign)
} catch (e: Exception) {
    null
}

fun l.content(): ByteArray = c()

fun q.getSignerProtected(label: Int): ByteArray? =
    a(0).a().a(label)?.B()

fun q.getSignerUnprotected(label: Int): ByteArray? =
    a(0).b().a(label)?.B()

// Header label 4 is the COSE key identifier; the protected header wins over the unprotected one
fun q.kid(headerLabel: Int = 4): ByteArray? =
    getSignerProtected(headerLabel) ?: getSignerUnprotected(headerLabel)

/**
 * Behaves like cose()?.content(): any exception, or a null result, gives null instead of throwing.
 */
fun ByteArray.decodeCoseContent(): ByteArray? = try {
    o.a(this, m.Sign)?.c()
} catch (e: Exception) {
    null
}

// Reads the entry stored under the CBOR map key -260 as a JSON string
fun ByteArray.decodeCbor(): String = try {
    n.a(this).a(n.b(-260)).E()
} catch (e: Exception) {
    ""
}
