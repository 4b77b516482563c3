/*
 * Describes one selected address: an optional NormalizedAddress, an int type code and an add flag,
 * all packed into a Parcel. The address is written with writeParcelable so that a null is
 * recorded. The type and the flag follow as plain ints, and the creator reads all three in the
 * same order. AddressChangeDataResponse embeds instances of this class through its CREATOR.
 */
package ru.obvera.address.domain

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.address_api.data.model.NormalizedAddress

class AddressSelectedResponse(
    val address: NormalizedAddress?,
    val type: Int,
    val isAdd: Boolean = false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressSelectedResponse) return false

        if (address != other.address) return false
        if (type != other.type) return false
        if (isAdd != other.isAdd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        // The int type is added directly because an Int's hash is its own value. For a null
        // address, type 2 and isAdd false, the result is 31*(31*0+2)+0 = 62.
        result = 31 * result + type
        result = 31 * result + (if (isAdd) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AddressSelectedResponse(address=$address, type=$type, isAdd=$isAdd)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        parcel.writeInt(type)
        // The flag is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isAdd) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSelectedResponse> = object :
            Parcelable.Creator<AddressSelectedResponse> {
            override fun createFromParcel(parcel: Parcel): AddressSelectedResponse {
                // The class loader of this class lets the NormalizedAddress class be resolved when
                // the parcel is unpacked.
                return AddressSelectedResponse(
                    parcel.readParcelable<NormalizedAddress?>(AddressSelectedResponse::class.java.classLoader),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AddressSelectedResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
