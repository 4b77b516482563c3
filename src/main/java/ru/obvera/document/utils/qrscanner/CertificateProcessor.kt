package ru.obvera.document.utils.qrscanner

import java.security.MessageDigest
import java.security.cert.X509Certificate

/**
 * Идентификатор ключа: первые 8 байт хеша сертификата
 */
val X509Certificate.kid: ByteArray get() = MessageDigest.getInstance("SHA-256").digest(this.encoded).copyOf(8)
