/*
 * Inflates zlib-compressed bytes: the array overload wraps itself in a stream and delegates to the
 * stream overload, which copies inflated bytes one at a time until the end of the stream.
 */
package ru.obvera.document.utils.qrscanner

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.zip.InflaterInputStream

/**
 * Разархивация данных.
 * @return разархивировнные данные закодированные в ByteArray.
 */
internal fun ByteArray.unzip(): ByteArray {
    return ByteArrayInputStream(this).unzip()
}

/**
 * Разархивация данных.
 * @return разархивировнные данные закодированные в ByteArray.
 */
internal fun InputStream.unzip(): ByteArray {
    // use closes the inflater and its source stream even when malformed data makes read throw.
    return InflaterInputStream(this).use { inputStream ->
        val byteArrayOutputStream = ByteArrayOutputStream()
        var i: Int
        while (true) {
            i = inputStream.read()
            if (i != -1) {
                byteArrayOutputStream.write(i)
            } else {
                break
            }
        }
        byteArrayOutputStream.close()
        inputStream.close()
        byteArrayOutputStream.toByteArray()
    }
}
