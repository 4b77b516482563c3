/*
 * Holds a postal address as ten mutable string fields that can be passed between Android
 * components as a Parcelable or Java Serializable. toString flattens it into one comma-joined
 * line, and equals and hashCode compare and combine all ten fields.
 */
package ru.obvera.profile.domain

import android.os.Parcelable
import android.text.TextUtils
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.obvera.uicomponents.utils.empty

@Parcelize
data class AddressInputData(
    var region: String = String.empty(),
    var district: String = String.empty(),
    var city: String = String.empty(),
    var locality: String = String.empty(),
    var street: String = String.empty(),
    var house: String = String.empty(),
    var block: String = String.empty(),
    var building: String = String.empty(),
    var apartment: String = String.empty(),
    var index: String = String.empty()

) : Parcelable, Serializable {

    /**
     * Joins the fields in the fixed order index, region, district, city, locality, street, house,
     * block, building, apartment. Every field keeps its slot even when blank, so there are always
     * nine commas, but a comma inside a field shifts the later positions for anyone who splits the
     * line.
     */
    override fun toString(): String {
        return TextUtils.join(
            ",", listOf(
                index, region, district, city, locality, street, house, block, building, apartment
            )
        )
    }

    /**
     * Compares all ten fields one by one. Because the fields are var, changing one after the
     * object has gone into a hash-based set or map makes it unreachable by lookup.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressInputData) return false

        if (region != other.region) return false
        if (district != other.district) return false
        if (city != other.city) return false
        if (locality != other.locality) return false
        if (street != other.street) return false
        if (house != other.house) return false
        if (block != other.block) return false
        if (building != other.building) return false
        if (apartment != other.apartment) return false
        if (index != other.index) return false

        return true
    }

    /**
     * Combines the same ten fields with the multiply-by-31 scheme, so objects that are equal give
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = region.hashCode()
        result = 31 * result + district.hashCode()
        result = 31 * result + city.hashCode()
        result = 31 * result + locality.hashCode()
        result = 31 * result + street.hashCode()
        result = 31 * result + house.hashCode()
        result = 31 * result + block.hashCode()
        result = 31 * result + building.hashCode()
        result = 31 * result + apartment.hashCode()
        result = 31 * result + index.hashCode()
        return result
    }
}
