/*
 * Holds an organization group name with its list of data purpose descriptions and writes both to a
 * Parcel, name first and list second. CREATOR reads them back in the same order.
 */
package ru.obvera.profile.domain.consent

import android.os.Parcel
import android.os.Parcelable

/**
 * Модель организации
 * @param descriptions список назначений данных
 */
data class OrgGroup(
    val orgGroup: String?,
    val descriptions: List<String>?
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OrgGroup> {
            override fun newArray(size: Int) = arrayOfNulls<OrgGroup?>(size)
            override fun createFromParcel(source: Parcel) = OrgGroup(
                orgGroup = source.readString(),
                descriptions = source.createStringArrayList()
            )
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgGroup)
        // A null list is written so that createStringArrayList on the reading side returns null,
        // so descriptions stays nullable after the trip.
        dest.writeStringList(descriptions)
    }
}
