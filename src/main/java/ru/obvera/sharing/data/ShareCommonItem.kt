/*
 * Carries a title, a subtitle and an optional text, Uri and string map across Android parcels.
 * writeToParcel and CREATOR.createFromParcel must handle the same fields in the same order: title,
 * subtitle, text, Uri, then a 0/1 map marker followed by the map's size and alternating keys and
 * values. The map comes back as a LinkedHashMap, so the entries keep the order in which they were
 * written.
 */
package ru.obvera.sharing.data

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class ShareCommonItem(
    val title: String,
    val subtitle: String,
    private val text: String? = null,
    private val uri: Uri? = null,
    private val dictionary: Map<String, String>? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(text)
        parcel.writeParcelable(uri, flags)
        // Presence marker, then size and key/value pairs
        val dictionary = this.dictionary
        // Marker 0 restores null, while marker 1 with size 0 restores an empty non-null map, so
        // the two cases stay distinct.
        if (dictionary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dictionary.size)
            for ((key, value) in dictionary) {
                parcel.writeString(key)
                parcel.writeString(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareCommonItem> =
            object : Parcelable.Creator<ShareCommonItem> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): ShareCommonItem {
                    val title = parcel.readString()
                    val subtitle = parcel.readString()
                    val text = parcel.readString()
                    // This class's loader is used to find the Uri creator, and a null Uri written
                    // by writeParcelable reads back as null.
                    val uri = parcel.readParcelable<Uri>(ShareCommonItem::class.java.classLoader)
                    val dictionary: Map<String, String>? = if (parcel.readInt() == 0) {
                        null
                    } else {
                        val size = parcel.readInt()
                        // The map is pre-sized to the stored entry count.
                        val map = LinkedHashMap<String?, String?>(size)
                        var i = 0
                        // The loop runs exactly size times: size 2 reads key, value, key, value.
                        while (i != size) {
                            map[parcel.readString()] = parcel.readString()
                            i++
                        }
                        map as Map<String, String>
                    }
                    // A missing title or subtitle throws NullPointerException here.
                    return ShareCommonItem(
                        title = title!!,
                        subtitle = subtitle!!,
                        text = text,
                        uri = uri,
                        dictionary = dictionary
                    )
                }

                override fun newArray(size: Int): Array<ShareCommonItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
