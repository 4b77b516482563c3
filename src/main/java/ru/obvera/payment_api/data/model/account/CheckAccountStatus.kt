/*
 * Two account states; Gson maps the JSON values noAccount and waitToConfirm to these constants.
 */
package ru.obvera.payment_api.data.model.account

import com.google.gson.annotations.SerializedName

enum class CheckAccountStatus {
    @SerializedName(value = "noAccount")
    NO_ACCOUNT,

    @SerializedName(value = "waitToConfirm")
    WAIT_TO_CONFIRM
}
