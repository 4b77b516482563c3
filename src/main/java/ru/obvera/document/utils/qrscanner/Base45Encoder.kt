package ru.obvera.document.utils.qrscanner

/**
 * Base45 (RFC 9285), the alphabet of QR alphanumeric mode: each pair of bytes is three characters,
 * a last single byte two.
 */
object Base45Encoder {

    private const val ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"

    fun encode(bytes: ByteArray): String = buildString {
        for (i in bytes.indices step 2) {
            var value = bytes[i].toInt() and 0xFF
            val digits = if (i + 1 < bytes.size) 3.also { value = value * 256 + (bytes[i + 1].toInt() and 0xFF) } else 2
            repeat(digits) { append(ALPHABET[value % 45]); value /= 45 }
        }
    }

    /** @throws IllegalArgumentException on a character outside the alphabet or a chunk too large */
    fun decode(text: String): ByteArray {
        require(text.length % 3 != 1) { "Base45: bad length" }
        val out = java.io.ByteArrayOutputStream()
        for (i in text.indices step 3) {
            val chunk = text.substring(i, minOf(i + 3, text.length))
            var value = 0
            chunk.reversed().forEach {
                val digit = ALPHABET.indexOf(it)
                require(digit >= 0) { "Base45: bad character" }
                value = value * 45 + digit
            }
            if (chunk.length == 3) {
                require(value <= 0xFFFF) { "Base45: bad chunk" }
                out.write(value shr 8)
            } else require(value <= 0xFF) { "Base45: bad chunk" }
            out.write(value and 0xFF)
        }
        return out.toByteArray()
    }
}
