/*
 * Six required strings serialized by Gson under the shown keys; the accountBic property goes out
 * under the key accountBik, not under its own name.
 */
package ru.obvera.payment_api.data.model.account

import com.google.gson.annotations.SerializedName

data class SetAccountRequestBody (
    @SerializedName("egissoId")
    val egissoId: String,

    @SerializedName("accountCNumber")
    val accountCNumber: String,

    @SerializedName("accountBik")
    val accountBic: String,

    @SerializedName("accountBank")
    val accountBank: String,

    @SerializedName("accountName")
    val accountName: String,

    @SerializedName("agreementText")
    val agreementText: String
)
