/*
 * Two-value navigation direction that is Parcelable by writing its constant name as a string and
 * restoring it with valueOf.
 */
package ru.obvera.profile_api.data.navigation

import android.os.Parcel
import android.os.Parcelable

enum class NavigationDirection : Parcelable {
    MAIN_SCREEN,
    MOVE_BACK;

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<NavigationDirection> {
        override fun createFromParcel(parcel: Parcel): NavigationDirection {
            // Throws if the read string is null or matches no constant name, so the read must pair
            // with writeToParcel.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NavigationDirection?> {
            return arrayOfNulls(size)
        }
    }
}
