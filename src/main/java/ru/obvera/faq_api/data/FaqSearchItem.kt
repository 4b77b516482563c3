/*
 * Holds one search hit; Gson reads the short JSON keys u, t, i, ct, p and w into these fields.
 */
package ru.obvera.faq_api.data

import com.google.gson.annotations.SerializedName

data class FaqSearchItem(
    val id: Int,
    @SerializedName("u")
    val url: String,
    @SerializedName("t")
    val title: String,
    @SerializedName("i")
    val iconUrl: String,
    @SerializedName("ct")
    val category: String,
    @SerializedName("p")
    val p: Int,
    @SerializedName("w")
    val w: Int
)
