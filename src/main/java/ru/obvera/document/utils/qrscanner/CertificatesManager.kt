/*
 * Parses the trusted signing certificates from Base64 DER strings and picks the ones whose key
 * identifier matches. It also turns a certificate into CertificateData: validity instants, subject
 * country and the key identifier as Base64.
 */
package ru.obvera.document.utils.qrscanner

import android.util.Base64
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import kotlinx.datetime.Instant

/**
 * Доверенные сертификаты подписи QR-кодов: [certificates] — сертификаты X.509 в Base64 (DER).
 */
internal class CertificatesManager(private val certificates: List<String>) {

    /** Сертификаты с идентификатором ключа [kid]; null, если таких нет. */
    fun loadTrustedCertificates(kid: ByteArray): List<X509Certificate>? {
        val factory = CertificateFactory.getInstance("X.509")
        // Every string is decoded and parsed again on each call. Strings that fail to decode or
        // parse are dropped without an error.
        return certificates.mapNotNull {
            runCatching {
                factory.generateCertificate(Base64.decode(it, Base64.DEFAULT).inputStream()) as X509Certificate
            }.getOrNull()
        }.filter { it.kid.contentEquals(kid) }.takeIf { it.isNotEmpty() }
    }
}

/**
 * The country is the "C=" part of the subject name, so "CN=Test, C=RU" gives "RU". With no such
 * part the country is an empty string.
 */
internal fun X509Certificate.toCertificateData() = CertificateData(
    validFrom = Instant.fromEpochMilliseconds(notBefore.time),
    validUntil = Instant.fromEpochMilliseconds(notAfter.time),
    subjectCountry = subjectX500Principal.name.split(',').map { it.trim() }
        .firstOrNull { it.startsWith("C=") }?.removePrefix("C=").orEmpty(),
    kid = Base64.encodeToString(kid, Base64.NO_WRAP)
)
