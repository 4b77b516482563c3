/*
 * Holds the 3-D Secure flags and follow-up data read from a card response.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the is3DS, version3DS and threeDSMethod keys onto these names; only is3ds is non-null.
 */
data class CardPriorData(
        @SerializedName("is3DS")
        val is3ds: Int,
        @SerializedName("version3DS")
        val version3ds: Int?,
        @SerializedName("threeDSMethod")
        val threeDsMethod: ThreeDsMethod?,
        val redirectParams: RedirectParams?,
        val paymentAttemptID: String?,
        val acquirerID: String?
)
