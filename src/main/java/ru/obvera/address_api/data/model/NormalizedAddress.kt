/*
 * Holds a normalized address that can be parceled and read from JSON, with three fields bound to
 * snake_case JSON names. Its computed properties pick single address parts out of the element list
 * by numeric level through one shared lookup. addressWithIndex builds a display string that
 * carries the postal index.
 */
package ru.obvera.address_api.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class NormalizedAddress(
    val fiasCode: String?,
    val numericFiasCode: String?,
    val fullAddress: String?,
    val postIndex: String?,
    val elements: List<AddressElement>?,
    val regionKladrId: String?,
    val okato: String?,
    @field:SerializedName("tax_office")
    val taxOffice: String?,
    val oktmo: String?,
    @field:SerializedName("geo_lat")
    val latitude: String?,
    @field:SerializedName("geo_lon")
    val longitude: String?
) : Parcelable {

    val regionName: AddressElement?
        get() = getElementData(1, 2)

    val areaName: AddressElement?
        get() = getElementData(3)

    val cityName: AddressElement?
        get() = getElementData(4)

    val intracityAreaName: AddressElement?
        get() = getElementData(5)

    val localityName: AddressElement?
        get() = getElementData(6)

    val streetName: AddressElement?
        get() = getElementData(7)

    val territoryName: AddressElement?
        get() = getElementData(90)

    val territoryStreetName: AddressElement?
        get() = getElementData(91)

    val houseName: AddressElement?
        get() = getElementData(8, 11)

    val buildingName: AddressElement?
        get() = getElementData(13)

    val houseStructureName: AddressElement?
        get() = getElementData(12)

    val flatName: AddressElement?
        get() = getElementData(14)

    fun addressWithIndex(): String {
        val addressWithIndex = fullAddress.orEmpty() to postIndex.orEmpty()
        // The index is prepended only when it is missing from the address, so "101000, Москва"
        // with index "101000" comes back as is. An empty index still takes the else branch and
        // yields ", Москва".
        return if (addressWithIndex.first.contains(addressWithIndex.second) && addressWithIndex.second.isNotEmpty()) {
            addressWithIndex.first
        } else {
            "${addressWithIndex.second}, ${addressWithIndex.first}"
        }
    }

    /**
     * Returns the first element in list order whose level is any given one, or null when elements
     * is null or nothing matches.
     */
    private fun getElementData(vararg levels: Int): AddressElement? =
        elements?.firstOrNull { element -> levels.any { it == element.level } }

}
