/*
 * Holds ten address components as mutable strings that default to empty, so an instance can be
 * built up field by field. The class is both Parcelable and Serializable. The Parcel path writes
 * the ten strings in declaration order, and the creator reads them back in that same order. equals
 * and hashCode cover all ten fields. toString flattens them into one comma-separated line with
 * index first.
 */
package ru.obvera.address.domain

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import java.io.Serializable

import ru.obvera.uicomponents.utils.empty

class AddressInputData(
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
     * Joins the fields in a different order from the parcel, with index placed before region.
     * Empty fields still produce their separators. For example, index "101000" and city "A" with
     * every other field empty give "101000,,,A,,,,,,", which has nine commas.
     */
    override fun toString(): String {
        return TextUtils.join(",", listOf(
            index, region, district, city, locality, street, house, block, building, apartment
        ))
    }

    override fun describeContents(): Int {
        return 0
    }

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
     * The fields are var, so the hash changes when any component is edited. An instance changed
     * while it sits in a hash-based set or map can then no longer be found there.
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

    /**
     * This write order must match the creator's reads exactly. Adding or reordering a field
     * requires the same change on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(region)
        parcel.writeString(district)
        parcel.writeString(city)
        parcel.writeString(locality)
        parcel.writeString(street)
        parcel.writeString(house)
        parcel.writeString(block)
        parcel.writeString(building)
        parcel.writeString(apartment)
        parcel.writeString(index)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressInputData> = object : Parcelable.Creator<AddressInputData> {
            override fun createFromParcel(parcel: Parcel): AddressInputData {
                // Each !! relies on the writer never storing a null string, which holds because
                // every field is a non-null String. Reading a null throws NullPointerException.
                return AddressInputData(
                    region = parcel.readString()!!,
                    district = parcel.readString()!!,
                    city = parcel.readString()!!,
                    locality = parcel.readString()!!,
                    street = parcel.readString()!!,
                    house = parcel.readString()!!,
                    block = parcel.readString()!!,
                    building = parcel.readString()!!,
                    apartment = parcel.readString()!!,
                    index = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AddressInputData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
