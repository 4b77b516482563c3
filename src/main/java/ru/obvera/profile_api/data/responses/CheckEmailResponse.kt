/*
 * ApiResponse model; Gson maps the JSON key state onto emailIsBusy, and both fields are nullable.
 */
package ru.obvera.profile_api.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

data class CheckEmailResponse(
    @SerializedName(value = "state")
    val emailIsBusy: Boolean?,
    val verifiedOn: String?
) : ApiResponse()
