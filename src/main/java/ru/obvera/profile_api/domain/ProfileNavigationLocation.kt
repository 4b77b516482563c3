/*
 * Lists the profile screens a navigation request can target and makes each value Parcelable by
 * writing its constant name.
 */
package ru.obvera.profile_api.domain

import android.os.Parcel
import android.os.Parcelable

enum class ProfileNavigationLocation : Parcelable {
    PREVIOUS_MARRIAGES,
    FAMILY;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ProfileNavigationLocation> {
        override fun createFromParcel(parcel: Parcel): ProfileNavigationLocation {
            // Rebuilds by name, so renaming a constant breaks restoring parcels written with the
            // old name.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ProfileNavigationLocation?> {
            return arrayOfNulls(size)
        }
    }
}
