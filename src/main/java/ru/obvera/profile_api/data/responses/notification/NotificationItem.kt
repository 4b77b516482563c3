/*
 * Holds one notification setting with its name, visibility, a mutable status flag and an optional
 * delivery type, and implements Parcelable by hand.
 */
package ru.obvera.profile_api.data.responses.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationItem(
    val name: String?,
    val visibility: Boolean,
    var status: Boolean,
    val type: NotificationType?
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order must match createFromParcel: name, visibility and status as 1 or 0, then a
     * presence flag, followed by the type's enum name only when type is non-null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(if (visibility) 1 else 0)
        parcel.writeInt(if (status) 1 else 0)
        if (type != null) {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<NotificationItem> {
        override fun createFromParcel(parcel: Parcel): NotificationItem {
            val name = parcel.readString()
            val visibility = parcel.readInt() != 0
            val status = parcel.readInt() != 0
            val typeString = parcel.readInt()
            // valueOf throws if the stored name is not a NotificationType constant.
            val type = if (typeString != 0) NotificationType.valueOf(parcel.readString()!!) else null
            return NotificationItem(name, visibility, status, type)
        }

        override fun newArray(size: Int): Array<NotificationItem?> {
            return arrayOfNulls(size)
        }
    }
}
