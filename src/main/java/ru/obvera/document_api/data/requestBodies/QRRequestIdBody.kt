/*
 * Request body whose requestId property Gson writes under the JSON key "qr".
 */
package ru.obvera.document_api.data.requestBodies

import com.google.gson.annotations.SerializedName

data class QRRequestIdBody(
    @SerializedName("qr")
    val requestId: String
)
