/*
 * Carries one-time-code verification state that Gson maps from JSON; every field is nullable, so
 * any key may be absent from the response.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName

data class OtpData(

    @SerializedName("code_verified")
    val codeVerified: Boolean?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("renew_attempts_left")
    val renewAttemptsLeft: Int?,
    @SerializedName("renew_timeout_secs")
    val renewTimeoutSecs: Int?,
    @SerializedName("verify_attempts_left")
    val verifyAttemptsLeft: Int?,
    @SerializedName("verify_timeout_secs")
    val verifyTimeoutSecs: Int?

)
