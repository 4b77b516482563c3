/*
 * Holds optional redirect parameters, auth code, 3DS version and RRN; Gson maps the version3DS and
 * RRN keys.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

data class YandexReqData(
    val redirectParams: RedirectParams?,
    val authCode: String?,
    @SerializedName("version3DS") val version3ds:Int?,
    @SerializedName("RRN") val prr: String?
)
