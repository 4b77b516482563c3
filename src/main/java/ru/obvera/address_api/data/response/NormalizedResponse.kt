/*
 * Normalized address details read from JSON with Gson, typed as an ApiResponse.
 */
package ru.obvera.address_api.data.response

import com.google.gson.annotations.SerializedName
import ru.obvera.address_api.data.model.NormalizedAddress
import ru.obvera.epgunetwork.response.ApiResponse

/**
 * Only latitude, longitude and taxOffice name their JSON keys explicitly; the other fields map by
 * property name under the Gson instance's naming policy, and coordinates stay as strings.
 */
data class NormalizedResponse(
    val address: NormalizedAddress?,
    val dadataQc: String?,
    val dadataQcComplete: String?,
    val dadataQcHouse: String?,
    val flat: String?,
    val fiasLevel: String?,
    @SerializedName("geo_lat")
    val latitude: String?,
    @SerializedName("geo_lon")
    val longitude: String?,
    val okato: String?,
    val oktmo: String?,
    val postalBox: String?,
    val postalCode: String?,
    val regionKladrId: String?,
    @SerializedName("tax_office")
    val taxOffice: String?,
    val unparsedParts: String?
): ApiResponse()
