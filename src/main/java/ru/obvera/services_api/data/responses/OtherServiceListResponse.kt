/*
 * Gson reply holding the category elements; categories stays null when that key is missing from
 * the JSON.
 */
package ru.obvera.services_api.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

data class OtherServiceListResponse(
    @field:SerializedName("categories") val categories: List<CategoryElement>?
) : ApiResponse()
