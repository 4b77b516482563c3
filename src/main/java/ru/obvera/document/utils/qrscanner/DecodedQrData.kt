/*
 * Pairs decoded QR text, which may be null, with a validity flag.
 */
package ru.obvera.document.utils.qrscanner

data class DecodedQrData(val data: String?, val isValid: Boolean)
