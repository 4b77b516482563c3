/*
 * Makes the gupost subscription response Parcelable. The parcel carries only one int marker, and
 * createFromParcel returns a new, empty item after reading it.
 */
package ru.obvera.profile.domain.gupost

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.profile_api.data.responses.gupost.GuPostSubscriptionResponse

class GuPostSubscriptionItem : GuPostSubscriptionResponse(), Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeInt(1)

    companion object CREATOR : Parcelable.Creator<GuPostSubscriptionItem> {
        override fun createFromParcel(parcel: Parcel): GuPostSubscriptionItem {
            // Consumes the int that writeToParcel wrote, so the parcel's read position stays
            // matched.
            parcel.readInt()
            return GuPostSubscriptionItem()
        }

        override fun newArray(size: Int) = arrayOfNulls<GuPostSubscriptionItem>(size)
    }
}
