/*
 * Top-level passport reply: Gson parses the passport object, response type, groups and additional
 * attributes, leaving any of them null when its key is absent.
 */
package ru.obvera.services_api.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

data class PassportResponse (
        @field:SerializedName("passport")
        val passport: Passport?,

        @field:SerializedName("response_type")
        val responseType: String?,

        @field:SerializedName("groups")
        val groups: List<Group>?,

        @field:SerializedName("additional_attributes")
        val additionalAttributes: List<AddAttrs>?
) : ApiResponse()
