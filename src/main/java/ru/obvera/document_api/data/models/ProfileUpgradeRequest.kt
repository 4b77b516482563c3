/*
 * Carries optional personal fields and an optional nested documents object, and makes them
 * Parcelable so they can pass between Android components. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.prefs.model.UserGender

data class ProfileUpgradeRequest(
    val snils: String? = null,
    val lastName: String? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val gender: UserGender.Gender? = null,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val citizenship: String? = null,
    val documents: ProfileUpdrageElements? = null
):Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly; the int before gender and before documents
     * is a presence flag where 0 means null, so any shifted read misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else UserGender.Gender.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ProfileUpdrageElements.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(snils)
        parcel.writeString(lastName)
        parcel.writeString(firstName)
        parcel.writeString(middleName)
        // Gender is stored by constant name and restored with valueOf, so the stored name must
        // match an existing constant.
        if (gender == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeString(birthDate)
        parcel.writeString(birthPlace)
        parcel.writeString(citizenship)
        // Documents are written inline by their own writeToParcel, which must mirror
        // ProfileUpdrageElements.CREATOR.
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            documents.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileUpgradeRequest> {
        override fun createFromParcel(parcel: Parcel): ProfileUpgradeRequest {
            return ProfileUpgradeRequest(parcel)
        }

        override fun newArray(size: Int): Array<ProfileUpgradeRequest?> {
            return arrayOfNulls(size)
        }
    }
}
