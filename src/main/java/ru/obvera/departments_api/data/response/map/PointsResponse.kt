/*
 * Models an ApiResponse reply listing services, each with address, contacts, distance, location,
 * coordinates and names; every field is nullable.
 */
package ru.obvera.departments_api.data.response.map

import com.google.gson.annotations.SerializedName

import ru.obvera.epgunetwork.response.ApiResponse

data class PointsResponse(
    val services: List<Service>?,
) : ApiResponse() {
    /**
     * Gson fills orgName from the key orgName or organizationShirtName, and officeName from
     * officeName or raname; output uses only orgName and officeName.
     */
    data class Service(
        val address: String?,
        val contacts: List<String>?,
        val distance: Double?,
        val features: List<String>?,
        val opnModes: List<String>?,
        val location: Location?,
        val oid: String?,
        val type: String?,
        val urlCard: String?,
        val worktime: String?,
        @SerializedName(value = "orgName", alternate = ["organizationShirtName"])
        val orgName: String?,
        @SerializedName(value = "officeName", alternate = ["raname"])
        val officeName: String?,
        val coords: List<Double>?,
        val contact: String?,
    ) {
        data class Location(
            val coordinates: List<Double>?,
            val type: String?,
        )
    }
}
