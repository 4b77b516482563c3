/*
 * Geocoder metadata holding the address, read from JSON key Address.
 */
package ru.obvera.core.map

import com.google.gson.annotations.SerializedName

data class GeocoderMetaData(
    @SerializedName("Address")
    val address: Address?
)
