/*
 * Holds a value and key string pair used as a button target, and parcels them as two strings.
 */
package ru.obvera.disclaimer_api.data.models

import android.os.Parcel
import android.os.Parcelable

data class Target (
    val value: String?,
    val key: String?
) : Parcelable {

    class Creator : Parcelable.Creator<Target> {

        override fun createFromParcel(parcel: Parcel): Target {
            return Target(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Target?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * value is written before key, matching the constructor's parameter order, which
     * createFromParcel relies on when it reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Target> by Creator()
}
