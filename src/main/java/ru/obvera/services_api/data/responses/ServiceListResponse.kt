/*
 * Gson reply wrapping the service elements list, which is null when the elements key is absent.
 */
package ru.obvera.services_api.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

data class ServiceListResponse(
    @field:SerializedName("elements") val elements: List<ServiceElement>?
) : ApiResponse()
