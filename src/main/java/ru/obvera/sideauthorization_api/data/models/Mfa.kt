package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName

/**
 * The second factor the identity provider asks for before it gives the access code.
 */
enum class Mfa {
    @SerializedName("push")
    PUSH,
    @SerializedName("sms")
    SMS
}
