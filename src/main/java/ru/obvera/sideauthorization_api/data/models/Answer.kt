/*
 * Pairs optional access-code details with a confirmation status, both mapped from snake_case JSON
 * keys.
 */
package ru.obvera.sideauthorization_api.data.models

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

data class Answer(
    @SerializedName("access_code_details")
    val code: AccessCodeDetails?,
    @SerializedName("status")
    val status: ConfirmStatus
) : ApiResponse()
