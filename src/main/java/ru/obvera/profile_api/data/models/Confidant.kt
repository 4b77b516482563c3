/*
 * Confidant data parsed as an ApiResponse, with fullName read from the JSON key "fullname". Both
 * fields are nullable and go through a Parcel in the order they are written.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.obvera.epgunetwork.response.ApiResponse

data class Confidant(
    @SerializedName("fullname")
    val fullName: String?,
    val objectOid: String?
) : ApiResponse(), Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fullName)
        dest.writeString(objectOid)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<Confidant> {
        override fun createFromParcel(parcel: Parcel): Confidant {
            return Confidant(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Confidant?> {
            return arrayOfNulls(size)
        }
    }
}
