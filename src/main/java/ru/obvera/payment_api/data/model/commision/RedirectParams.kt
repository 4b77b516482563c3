/*
 * Redirect fields for 3-D Secure that Gson fills from the JSON keys named in SerializedName, and
 * any of them may be null.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

data class RedirectParams(
    @SerializedName("URL") val url: String?,
    @SerializedName("paReq") val paReq: String?,
    @SerializedName("termUrl") val termUrl: String?,
    @SerializedName("MD") val md: String?,
    @SerializedName("paymentAttemptID") val paymentAttemptId: String?,
    @SerializedName("threeDSSessionData") val threeDsSessionData: String?,
    @SerializedName("creq") val creq: String?
)
