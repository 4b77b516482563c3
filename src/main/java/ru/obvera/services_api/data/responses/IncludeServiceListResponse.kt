/*
 * Gson maps the code, response_type, services and title keys onto these fields; each is nullable,
 * as Gson leaves a field null when its key is absent.
 */
package ru.obvera.services_api.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

data class IncludeServiceListResponse (
        @field:SerializedName("code")
        val code: String?,

        @field:SerializedName("response_type")
        val responseType: String?,

        @field:SerializedName("services")
        val services: List<Services>?,

        @field:SerializedName("title")
        val title: String?
) : ApiResponse()
