/*
 * Holds a postal address as nullable string parts plus an optional address type, and lets it
 * travel between Android components through a Parcel. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order into the
 * constructor. Both sides must change together whenever a field is added, removed or reordered.
 */
package ru.obvera.address_api.data.model

import android.os.Parcel
import android.os.Parcelable

data class EpguAddress(

    val fiasId: String? = null,

    val kladrId: String? = null,

    val type: AddressType? = AddressType.POST,

    val asString: String? = null,

    val postalCode: String? = null,

    val region: String? = null,

    val city: String? = null,

    val locality: String? = null,

    val ownership: String? = null,

    val settlement: String? = null,

    val district: String? = null,

    val street: String? = null,

    val house: String? = null,

    val building: String? = null,

    val housing: String? = null,

    val apartment: String? = null,

    val porch: String? = null

) : Parcelable {

    /**
     * Strings go through writeString, which carries nulls on its own; only type needs an explicit
     * int flag, 0 for null and 1 followed by the enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fiasId)
        parcel.writeString(kladrId)
        // presence flag precedes the nullable enum name
        if(type == null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The constant's name is stored rather than its ordinal, so reading depends on
            // AddressType.valueOf finding the same name.
            parcel.writeString(type.name)
        }
        parcel.writeString(asString)
        parcel.writeString(postalCode)
        parcel.writeString(region)
        parcel.writeString(city)
        parcel.writeString(locality)
        parcel.writeString(ownership)
        parcel.writeString(settlement)
        parcel.writeString(district)
        parcel.writeString(street)
        parcel.writeString(house)
        parcel.writeString(building)
        parcel.writeString(housing)
        parcel.writeString(apartment)
        parcel.writeString(porch)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EpguAddress> {
        override fun createFromParcel(parcel: Parcel): EpguAddress {
            // Arguments are positional and must follow the write order. For type, an int of 0
            // yields null, and any other value reads the name string.
            return EpguAddress(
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
        }

        override fun newArray(size: Int): Array<EpguAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable mechanism looks up by
         * that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<EpguAddress> = Creator()
    }
}
