/*
 * PREFIX is removed from scanned strings before Base45 decoding.
 */
package ru.obvera.document.utils.qrscanner

object QRKeys {
    const val QR_SIGN_KEY = 4
    const val QR_CONTENT_KEY = -260

    const val PREFIX = "HC1:"
}
