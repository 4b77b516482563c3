/*
 * Bundles an AddressInputData with an optional title and an optional int address type so they can
 * pass through a Parcel. The address data is written inline through its own writeToParcel with no
 * null marker, so it must always be present. The title string and then the type follow it. The
 * creator reads the pieces in the same order and reuses AddressInputData.CREATOR for the leading
 * ten strings.
 */
package ru.obvera.address.domain

import android.os.Parcel
import android.os.Parcelable

class EntryAddressArgument(
    val addressData: AddressInputData,
    val title: String?,
    @AddressRequestType
    val addressType: Int? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EntryAddressArgument) return false

        if (addressData != other.addressData) return false
        if (title != other.title) return false
        if (addressType != other.addressType) return false

        return true
    }

    /**
     * A null title or type contributes 0 before the 31 multiplier. With both null, the result is
     * 31*(31*h+0)+0, where h is the address data's hash.
     */
    override fun hashCode(): Int {
        var result = addressData.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (addressType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EntryAddressArgument(addressData=$addressData, title=$title, addressType=$addressType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No marker precedes the nested data, so any reader of this parcel must start by consuming
        // AddressInputData's ten strings.
        addressData.writeToParcel(parcel, flags)
        // writeString accepts null and readString returns it, so a missing title makes the round
        // trip as null without needing its own marker.
        parcel.writeString(title)
        // presence marker, then the value when present
        if (addressType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(addressType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryAddressArgument> = object :
            Parcelable.Creator<EntryAddressArgument> {
            override fun createFromParcel(parcel: Parcel): EntryAddressArgument {
                // The third argument reads the marker first and reads the type value only when the
                // marker is nonzero. This mirrors the writer, which skips the value for null.
                return EntryAddressArgument(
                    AddressInputData.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<EntryAddressArgument?> {
                return arrayOfNulls(size)
            }
        }
    }

}
