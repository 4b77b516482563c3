/*
 * Google Pay payment reply; the redirect form is the only non-null string.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

data class GooglePayData(
    @SerializedName("is3DS")
    val is3ds: Int,
    val redirectParams: RedirectParams?,
    val paymentAttemptID: String?,
    val acquirerID: String?,
    val redirectForm: String,
    val authCode: String?,
)
