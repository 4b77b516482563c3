/*
 * Holds a child's identity data for Gson and passes it between Android components through a
 * hand-written Parcelable. Gson maps JSON lastName, firstName and middleName onto surname, name
 * and patronymic. writeToParcel and createFromParcel must handle the fields in the same order.
 */
package ru.obvera.document_api.domain

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import ru.obvera.prefs.model.UserGender.Gender

data class ChildSummary(
    val id : Long,
    @SerializedName("lastName")
    val surname: String,
    @SerializedName("firstName")
    val name: String,
    @SerializedName("middleName")
    val patronymic : String?,
    val gender: Gender?,
    val birthDate: String,
    val snils : String?,
    val inn : String?,
) : Parcelable {

    override fun describeContents() : Int = 0
    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeLong(id)
        out.writeString(surname)
        out.writeString(name)
        out.writeString(patronymic)
        // A nullable gender is written as a presence flag, then the constant name only when the
        // flag is 1. For example, null writes just 0, and the reader skips the name read when it
        // sees 0.
        if (gender == null) out.writeInt(0) else {out.writeInt(1); out.writeString(gender.name)}
        out.writeString(birthDate)
        out.writeString(snils)
        out.writeString(inn)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChildSummary> {
            // Reads fields in the exact order they were written. Surname, name and birthDate use
            // !!, so a null string in those slots throws.
            override fun createFromParcel(parcel : Parcel) = ChildSummary(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size : Int) = arrayOfNulls<ChildSummary>(size)
        }
    }
}
