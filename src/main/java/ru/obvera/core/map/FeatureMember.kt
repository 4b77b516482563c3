/*
 * Wraps one geocoder result, read from the JSON key GeoObject.
 */
package ru.obvera.core.map

import com.google.gson.annotations.SerializedName

data class FeatureMember(
    @SerializedName("GeoObject")
    val geoObject: GeoObject?
)
