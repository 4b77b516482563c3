/*
 * Holds a decoded disclaimer message and makes it Parcelable. writeToParcel and the creator must
 * visit the fields in the same order: appType, the button flag and Button, the closable flag and
 * its value, then img, text, title and version. Reordering either side shifts every later read.
 */
package ru.obvera.disclaimer_api.data.models

import android.os.Parcel
import android.os.Parcelable

data class MessageV2(
    val appType: String?,
    val button: Button?,
    val closable: Boolean?,
    val img: String?,
    val text: String?,
    val title: String?,
    val version: String?
) : Parcelable {

    class Creator : Parcelable.Creator<MessageV2> {

        override fun createFromParcel(parcel: Parcel): MessageV2 {
            return MessageV2(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Button.CREATOR.createFromParcel(parcel)
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageV2?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(appType)
            button?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
            closable?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: run {
                writeInt(0)
            }
            writeString(img)
            writeString(text)
            writeString(title)
            writeString(version)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * These are the JSON key names that parseMessageWithEmptyButton reads. Renaming one changes
     * which field it expects.
     */
    companion object CREATOR : Parcelable.Creator<MessageV2> by Creator() {
        const val FIELD_NAME_APP_TYPE = "appType"
        const val FIELD_NAME_CLOSABLE = "closable"
        const val FIELD_NAME_IMG = "img"
        const val FIELD_NAME_TEXT = "text"
        const val FIELD_NAME_TITLE = "title"
        const val FIELD_NAME_VERSION = "version"
    }
}
