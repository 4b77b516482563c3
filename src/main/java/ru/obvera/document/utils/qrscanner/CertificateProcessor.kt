package ru.obvera.document.utils.qrscanner

import c.a.a.a.c.b_2

import java.security.cert.X509Certificate

/**
 * Идентификатор ключа: первые 8 байт хеша сертификата
 */
val X509Certificate.kid: ByteArray get() = b_2(this.encoded).a().copyOf(8)
