/*
 * Describes a bank entry with an id, a name, a mnemonic, an icon URL and an integer icon value,
 * and can be passed as a Parcelable.
 */
package ru.obvera.payment_api.data.model.account

import android.os.Parcel
import android.os.Parcelable

data class BankElement(
    val id: Int,
    val name: String,
    val mnemonic: String,
    val iconUrl: String,
    val iconDrawable: Int
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; the three strings are asserted
     * non-null, so a null string in the parcel throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(mnemonic)
        parcel.writeString(iconUrl)
        parcel.writeInt(iconDrawable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BankElement> {
        override fun createFromParcel(parcel: Parcel): BankElement {
            return BankElement(parcel)
        }

        override fun newArray(size: Int): Array<BankElement?> {
            return arrayOfNulls(size)
        }
    }
}
