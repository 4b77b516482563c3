/*
 * Maps HashType values to MessageDigest algorithm names and Encoding values to Charsets.
 */
package com.yandex.xplat.common

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal val HashType.messageDigestAlgorithm: String
    get() = when (this) {
        HashType.Md5 -> "MD5"
        HashType.Sha256 -> "SHA-256"
        HashType.Sha512 -> "SHA-512"
    }

val Encoding.charset: Charset?
    get() = when (this) {
        // Base64 is not a character set, so it has no Charset.
        Encoding.Base64 -> null
        Encoding.Utf8 -> StandardCharsets.UTF_8
    }
