/*
 * Carries a masked contact value and its contact type between Android components through
 * Parcelable. writeToParcel writes the value and then the enum name, and createFromParcel must
 * read them back in that same order.
 */
package ru.obvera.authorization_api.domain.models.recovery

import android.os.Parcel
import android.os.Parcelable

data class AccountContact(
    val contactMaskedValue: String,
    val contactType: AccountContactType
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactMaskedValue)
        // The enum is stored by name, so createFromParcel uses valueOf, which throws on an unknown
        // name.
        parcel.writeString(contactType.name)
    }

    companion object CREATOR : Parcelable.Creator<AccountContact> {
        override fun createFromParcel(parcel: Parcel): AccountContact {
            // A null string read here fails the non-null assertion and throws.
            return AccountContact(
                contactMaskedValue = parcel.readString()!!,
                contactType = AccountContactType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AccountContact?> {
            return arrayOfNulls(size)
        }
    }

    enum class AccountContactType {
        EML,
        MBT
    }
}
