/*
 * Reads only the confirmation status from a push confirmation reply.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName

class ConfirmPushResponse(
    @SerializedName("status")
    val status: ConfirmStatus
)
