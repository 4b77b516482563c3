/*
 * Carries a contact list reply (an optional error, field error strings, a total and the contacts),
 * filled by Gson from the SerializedName keys and passed between Android components as a
 * Parcelable. writeToParcel emits the fields in declaration order, and the private Parcel
 * constructor reads them back in that same order, so the two must change together. Nullable
 * numbers and objects are preceded by a 0/1 presence flag.
 */
package ru.obvera.feed_api.data.responses.finOrganization

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class ContactListResponse(
    @SerializedName("error")
    val error: Error? = null,
    @SerializedName("fieldErrors")
    val fieldErrors: List<String>? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("items")
    val items: List<Contact>? = null
) : Parcelable {
    /**
     * Mirrors writeToParcel step by step: a 0 flag gives null, otherwise the value follows. For
     * items the flag is followed by a count, so flag 1 and count 2 read two Contacts through
     * Contact's creator.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Error.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Contact>().createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            error.writeToParcel(parcel, flags)
        }
        // A null list is written as length -1, which createStringArrayList turns back into null.
        parcel.writeStringList(fieldErrors)
        if (total == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(total)
        }
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (contact in items) {
                contact.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContactListResponse> {
            override fun createFromParcel(parcel: Parcel): ContactListResponse {
                return ContactListResponse(parcel)
            }

            override fun newArray(size: Int): Array<ContactListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
