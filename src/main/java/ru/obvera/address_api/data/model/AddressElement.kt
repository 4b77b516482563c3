/*
 * Holds one level of a structured address as a parcelable value: an integer level plus nullable
 * codes and text fields. Companion constants name the level numbers, a parts count, a comma
 * delimiter and two short labels.
 */
package ru.obvera.address_api.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so adding or removing a
 * property changes what gets written to and read from a parcel.
 */
@Parcelize
data class AddressElement(
    val level: Int,
    val levelType: String?,
    val fiasCode: String?,
    val elmCode: String?,
    val kladrCode: String?,
    val oktmoCode: String?,
    val data: String?,
    val type: String?,
    val shortType: String?,
    val numericFiasCode: String?
) : Parcelable {
    companion object {
        const val REGION_LEVEL = 1
        const val REGION_LEVEL_2 = 2
        const val DISTRICT_LEVEL = 3
        const val INTRACITY_AREA_LEVEL = 5
        const val CITY_LEVEL = 4
        const val LOCALITY_LEVEL = 6
        const val STREET_LEVEL = 7
        const val HOUSE_LEVEL = 8
        const val HOUSE_LEVEL_SECOND = 11
        const val BlOCK_LEVEL = 12
        const val BUILDING_LEVEL = 13
        const val FLAT_LEVEL = 14

        const val ADDITIONAL_TERRITORY_LEVEL = 90
        const val ADDITIONAL_TERRITORY_STREET_LEVEL = 91

        const val ADDRESS_PARTS_COUNT = 2

        const val DELIMITER = ","

        const val HOUSE_LABEL = "д"
        const val FLAT_LABEL = "кв"
    }
}
