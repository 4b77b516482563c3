/*
 * Carries a pair of optional SelectAddressArgument values plus an add flag, and moves them through
 * an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel share one wire format. For
 * each argument it writes an int marker, 0 for null or 1 for present, followed by that argument's
 * own fields, and then isAdd as an int. Both sides must keep the same field order. equals and
 * hashCode compare the same three fields, so they stay consistent for use in sets and maps.
 */
package ru.obvera.address.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

class AddressChangeData(
    val first: SelectAddressArgument? = null,
    val second: SelectAddressArgument? = null,
    val isAdd: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressChangeData) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (isAdd != other.isAdd) return false

        return true
    }

    /**
     * Combines the fields with the usual 31 multiplier and counts null as 0. With both arguments
     * null and isAdd true, the result is 31*(31*0+0)+1 = 1.
     */
    override fun hashCode(): Int {
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (if (isAdd) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "AddressChangeData(first=$first, second=$second, isAdd=$isAdd)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (first == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested fields are written inline rather than through writeParcelable, so no
            // class name is stored and the reader must already know the type.
            first.writeToParcel(parcel, flags)
        }

        if (second == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            second.writeToParcel(parcel, flags)
        }

        // The flag is stored as an int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (isAdd) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressChangeData> = object :
            Parcelable.Creator<AddressChangeData> {
            override fun createFromParcel(parcel: Parcel): AddressChangeData {
                // Kotlin evaluates the arguments left to right, so the first marker and the first
                // argument are consumed before the second marker is read. parcelableCreator finds
                // the CREATOR of SelectAddressArgument so that its fields can be read inline.
                return AddressChangeData(
                    if (parcel.readInt() == 0) null else parcelableCreator<SelectAddressArgument>().createFromParcel(
                        parcel
                    ), if (parcel.readInt() == 0) null else parcelableCreator<SelectAddressArgument>().createFromParcel(
                        parcel
                    ), parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AddressChangeData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
