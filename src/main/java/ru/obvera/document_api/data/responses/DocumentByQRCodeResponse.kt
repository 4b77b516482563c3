/*
 * Wraps the result of a document lookup by QR code as an ApiResponse.
 */
package ru.obvera.document_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class DocumentByQRCodeResponse(
    val status: Status? = null,
    val method: String? = null,
    val document: Document? = null,
    val errorText: String? = null
) : ApiResponse() {

    /**
     * True only when method equals "document"; a null method gives false.
     */
    fun isDocument() = method == DOCUMENT

    companion object Method {

        private const val DOCUMENT = "document"
    }
}
