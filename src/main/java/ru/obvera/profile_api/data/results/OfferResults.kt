/*
 * Offer outcome that is parcelled as its constant name and restored by name with valueOf.
 */
package ru.obvera.profile_api.data.results

import android.os.Parcel
import android.os.Parcelable

enum class OfferResults : Parcelable {
    ACCEPTED,
    REJECTED,
    MOVE_BACK;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OfferResults> {
        override fun createFromParcel(parcel: Parcel): OfferResults {
            // A name matching no constant makes valueOf throw IllegalArgumentException, and a null
            // string fails the !! check.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OfferResults?> {
            return arrayOfNulls(size)
        }
    }
}
