/*
 * Holds up to two AddressSelectedResponse results and carries them through a Parcel with a marker
 * scheme. Each slot gets an int, 0 or 1, followed by the nested response's fields when the slot is
 * filled. writeToParcel and createFromParcel must handle the slots in the same order, first then
 * second. Equality and hashing cover both slots, and a null slot hashes to 0.
 */
package ru.obvera.address.domain

import android.os.Parcel
import android.os.Parcelable

class AddressChangeDataResponse(
    val first: AddressSelectedResponse? = null,
    val second: AddressSelectedResponse? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressChangeDataResponse) return false

        if (first != other.first) return false
        if (second != other.second) return false

        return true
    }

    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddressChangeDataResponse(first=$first, second=$second)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (first == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are inlined without a type header, which matches the reader's
            // direct call to AddressSelectedResponse.CREATOR.
            first.writeToParcel(parcel, flags)
        }

        if (second == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            second.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object :
            Parcelable.Creator<AddressChangeDataResponse> {
            override fun createFromParcel(parcel: Parcel): AddressChangeDataResponse {
                // The arguments are evaluated left to right, so the first marker and its payload
                // are consumed before the second marker is read. A marker of 0 skips the creator
                // and leaves that slot null.
                return AddressChangeDataResponse(
                    if (parcel.readInt() == 0) null else AddressSelectedResponse.CREATOR.createFromParcel(
                        parcel
                    ),
                    if (parcel.readInt() == 0) null else AddressSelectedResponse.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }

            override fun newArray(size: Int): Array<AddressChangeDataResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

}
