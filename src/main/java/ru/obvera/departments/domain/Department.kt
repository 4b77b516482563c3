/*
 * Carries a department's display details plus its coordinates and parcels them by hand. It writes
 * six nullable strings followed by the two coordinate doubles.
 */
package ru.obvera.departments.domain

import android.os.Parcel
import android.os.Parcelable

data class Department(
    val orgName: String?,
    val distance: String?,
    val address: String?,
    val contact: String?,
    val schedule: String?,
    val additionalServices: String?,
    val coordinatesDepartment: Coordinates,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgName)
        parcel.writeString(distance)
        parcel.writeString(address)
        parcel.writeString(contact)
        parcel.writeString(schedule)
        parcel.writeString(additionalServices)
        // The coordinates are written inline without a marker, so createFromParcel must read them
        // last through Coordinates.CREATOR. Any change to the field order here needs the same
        // change there.
        coordinatesDepartment.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Department> {
            override fun createFromParcel(parcel: Parcel): Department {
                // The argument order mirrors writeToParcel, and readString returns null for a
                // string that was written as null.
                return Department(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    Coordinates.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Department?> {
                return arrayOfNulls(size)
            }
        }
    }
}
