/*
 * Moves a document id, an optional group type, a number and a service name through an Android
 * Parcel. The write and read sides must keep one field order, since the Parcel stores values
 * without names.
 */
package ru.obvera.profile.data.security

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.profile_api.data.models.InterdepartmentalRequestsGroupType

data class ParamForInterdepartmentalRequestFragment(
    val lastDocId: String?,
    val typeGroup: InterdepartmentalRequestsGroupType?,
    val number: String?,
    val serviceName: String?,
) : Parcelable {

    /**
     * Nullable strings go straight to writeString, so only the enum needs its own null handling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastDocId)
        // A presence flag precedes the enum name
        if (typeGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(typeGroup.name)
        }
        parcel.writeString(number)
        parcel.writeString(serviceName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParamForInterdepartmentalRequestFragment> {
        override fun createFromParcel(parcel: Parcel): ParamForInterdepartmentalRequestFragment {
            // A flag of 0 gives null; otherwise valueOf restores the constant and throws on an
            // unknown name.
            return ParamForInterdepartmentalRequestFragment(
                parcel.readString(),
                if (parcel.readInt() == 0) null else InterdepartmentalRequestsGroupType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ParamForInterdepartmentalRequestFragment?> {
            return arrayOfNulls(size)
        }
    }
}
