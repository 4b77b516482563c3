/*
 * Holds an error code and message from a response. It is parcelled as a presence flag plus the
 * code, then the message string, and the private constructor reads them back in that order.
 */
package ru.obvera.feed_api.data.responses.finOrganization

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val errorCode: Int? = null,
    @SerializedName("message")
    val errorMessage: String? = null
) : Parcelable {

    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (errorCode == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(errorCode)
        }
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * True only for a present, non-zero code: null or 0 give false, and 5 gives true.
     */
    val hasError get() = errorCode != null && errorCode != 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Error> {
            override fun createFromParcel(parcel: Parcel): Error {
                return Error(parcel)
            }

            override fun newArray(size: Int): Array<Error?> {
                return arrayOfNulls(size)
            }
        }
    }
}
