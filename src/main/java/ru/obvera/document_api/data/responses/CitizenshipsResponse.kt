/*
 * Holds a count and a list of Citizenship models read from JSON.
 */
package ru.obvera.document_api.data.responses

import com.google.gson.annotations.SerializedName

import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.epgunetwork.response.ApiResponse

data class CitizenshipsResponse(
    val size: Int,
    @SerializedName("values") val citizenshipsList: List<Citizenship>
): ApiResponse()
