/*
 * Maps the upper-case JSON keys ID, CORR_ACCOUNT, BIC and NAME onto Kotlin properties through
 * Gson; each property defaults to null.
 */
package ru.obvera.payment_api.data.model

import com.google.gson.annotations.SerializedName

data class AttributeValues(
    @SerializedName("ID") val id: String? = null,
    @SerializedName("CORR_ACCOUNT") val corr_account: String? = null,
    @SerializedName("BIC") val bic: String? = null,
    @SerializedName("NAME") val name: String? = null
)
