/*
 * Moves a notification type group across Android Parcel boundaries, writing fields in a fixed
 * order that createFromParcel reads back in exactly the same order, so any reordering on one side
 * breaks both. Each nullable list or Boolean is preceded by an int flag (0 for null, 1 for
 * present), so null survives the round trip. List elements are written and read through
 * NotificationItem's own parcel methods.
 */
package ru.obvera.profile_api.data.responses.notification

import android.os.Parcel
import android.os.Parcelable

data class NotificationTypesList(val notifItemsName: String?,
                                 val notifItemsEnabled: String?,
                                 val notifItems: List<NotificationItem>?,
                                 val notifCode: String?,
                                 val notifNotChange: Boolean?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(notifItemsName)
        parcel.writeString(notifItemsEnabled)
        // A null list writes only the 0 flag, while an empty list writes 1 then size 0, so the two
        // stay distinct after reading.
        if (notifItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(notifItems.size)
            for (notifItem in notifItems) {
                notifItem.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(notifCode)
        if (notifNotChange == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (notifNotChange) 1 else 0)
        }
    }
    companion object CREATOR : Parcelable.Creator<NotificationTypesList> {
        override fun createFromParcel(parcel: Parcel): NotificationTypesList {
            return NotificationTypesList(
                notifItemsName = parcel.readString(),
                notifItemsEnabled = parcel.readString(),
                notifItems = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<NotificationItem>(size).apply {
                        repeat (size){
                            add(NotificationItem.createFromParcel(parcel))
                        }
                    }
                },
                notifCode = parcel.readString(),
                notifNotChange = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationTypesList?> {
            return arrayOfNulls(size)
        }
    }
}
