/*
 * Wraps Android Uris in DefaultUri. fromString returns null instead of throwing when java.net.URI
 * rejects the text, because any Throwable is caught.
 */
package com.yandex.xplat.common

import java.io.File
import java.net.URI

object Uris {
    fun fromFilePath(filePath: String): Uri {
        return DefaultUri(android.net.Uri.fromFile(File(filePath)))
    }

    fun fromString(value: String): Uri? {
        try {
            val stringValue = URI(value).toString()
            return DefaultUri(android.net.Uri.parse(stringValue))
        } catch (e: Throwable) {
            return null
        }
    }
}
