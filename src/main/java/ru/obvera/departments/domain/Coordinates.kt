/*
 * Holds a department's latitude and longitude and writes them to a Parcel by hand as two doubles.
 */
package ru.obvera.departments.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Координаты подразделения
 */
data class Coordinates(val latitude: Double, val longitude: Double) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Coordinates> = object : Parcelable.Creator<Coordinates> {

            override fun createFromParcel(parcel: Parcel): Coordinates {
                // Kotlin evaluates arguments left to right, so the reads match the write order:
                // latitude first, then longitude.
                return Coordinates(parcel.readDouble(), parcel.readDouble())
            }

            override fun newArray(size: Int): Array<Coordinates?> {
                return arrayOfNulls(size)
            }
        }
    }


}
