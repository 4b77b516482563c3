/*
 * Carries a QR string together with the request id, status, error code and error text.
 */
package ru.obvera.document_api.data.models

data class DocumentQr(
    val errorCode: String? = null,
    val errorText: String? = null,
    val requestId: String? = null,
    val status: String? = null,
    val qrString: String? = null
)
