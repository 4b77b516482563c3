/*
 * Lists confirmation outcomes; Gson matches each lowercase wire string, such as not_found, to its
 * constant.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName

enum class ConfirmStatus {
    @SerializedName("verified")
    VERIFIED,
    @SerializedName("not_verified")
    NOT_VERIFIED,
    @SerializedName("rejected")
    REJECTED,
    @SerializedName("not_found")
    NOT_FOUND
}
