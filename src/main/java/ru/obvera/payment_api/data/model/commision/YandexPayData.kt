/*
 * Holds a Yandex Pay result parsed by Gson; is3ds, prr and redirectForm are non-null, and the
 * other fields may be absent.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps the JSON keys is3DS, RRN, version3DS and threeDSMethod onto these property
 * names.
 */
data class YandexPayData(
    @SerializedName("is3DS") val is3ds: Int,
    @SerializedName("RRN") val prr: Int,
    @SerializedName("version3DS") val version3ds: Int?,
    @SerializedName("threeDSMethod") val threeDsMethod: ThreeDsMethod?,
    val redirectParams: RedirectParams?,
    val paymentAttemptID: String?,
    val redirectForm: String,
    val authCode: String?
    )
