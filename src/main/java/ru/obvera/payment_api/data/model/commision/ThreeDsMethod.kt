/*
 * Gson-mapped URL and threeDSMethodData for the 3-D Secure method step.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

data class ThreeDsMethod(
    @SerializedName("URL") val url: String?,
    @SerializedName("threeDSMethodData") val threeDsMethodData: String?
)
