/*
 * Gson-parsed API reply carrying a count and a list of citizenships.
 */
package ru.obvera.profile_api.data.responses

import com.google.gson.annotations.SerializedName

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.profile_api.data.models.Citizenship

data class CitizenshipsResponse(
    val size: Int,
    @SerializedName("values")
    val citizenshipsList: List<Citizenship>
) : ApiResponse()
