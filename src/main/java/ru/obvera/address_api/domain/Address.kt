/*
 * Holds a postal address as nullable text parts, plus an optional numeric id and an AddressType,
 * and lets it be passed between Android components as a Parcelable. writeToParcel and the private
 * parcel constructor must handle the fields in the same order. The id and the type are each
 * preceded by an int flag: 0 means null and 1 means a value follows. CREATOR, backed by the nested
 * Creator, is the static field Android looks up to rebuild instances from a parcel.
 */
package ru.obvera.address_api.domain

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.address_api.data.model.AddressType

data class Address(
    val id: Int? = null,
    val fiasId: String? = null,
    val kladrId: String? = null,
    val type: AddressType? = null,
    val fullAddress: String? = null,
    val postCode: String? = null,
    val region: String? = null,
    val city: String? = null,
    val locality: String? = null,
    val ownership: String? = null,
    val settlement: String? = null,
    val district: String? = null,
    val street: String? = null,
    val house: String? = null,
    val building: String? = null,
    val frame: String? = null,
    val flat: String? = null,
    val porch: String? = null
) : Parcelable {

    // Nullable id and type are preceded by a presence flag (0 = null, 1 = value follows)
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else AddressType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )


    /**
     * True only when all six of these fields are null. Flat, porch, fiasId and the other fields
     * may still hold values, and an empty string counts as present.
     */
    val isEmpty: Boolean
        get() = fullAddress == null && postCode == null
                && region == null && city == null
                && street == null && house == null

    /**
     * Field order here must match the private constructor exactly. A new field needs the same
     * position in both, or every later read shifts.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(fiasId)
        parcel.writeString(kladrId)
        val type = this.type
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The type is stored by its enum name and restored with valueOf, so an unknown name
            // throws when the parcel is read.
            parcel.writeString(type.name)
        }
        parcel.writeString(fullAddress)
        parcel.writeString(postCode)
        parcel.writeString(region)
        parcel.writeString(city)
        parcel.writeString(locality)
        parcel.writeString(ownership)
        parcel.writeString(settlement)
        parcel.writeString(district)
        parcel.writeString(street)
        parcel.writeString(house)
        parcel.writeString(building)
        parcel.writeString(frame)
        parcel.writeString(flat)
        parcel.writeString(porch)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: Parcel): Address {
            return Address(parcel)
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = Creator()
    }
}
