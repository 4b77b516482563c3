/*
 * Holds one value in several string renderings plus a raw value and a type name. Gson fills it
 * from the SerializedName keys, and it moves through Parcels field by field.
 */
package ru.obvera.feed_api.data.responses.finOrganization

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field, including asLong, asDecimal and asBoolean, is a nullable String, so no conversion
 * to numbers, dates or booleans takes place here.
 */
data class Value(
    @SerializedName("asString")
    val asString: String? = null,
    @SerializedName("asLong")
    val asLong: String? = null,
    @SerializedName("asDecimal")
    val asDecimal: String? = null,
    @SerializedName("asDateTime")
    val asDateTime: String? = null,
    @SerializedName("asDate")
    val asDate: String? = null,
    @SerializedName("asBoolean")
    val asBoolean: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("typeOfValue")
    val typeOfValue: String? = null
) : Parcelable {

    /**
     * Reads eight strings in the exact order writeToParcel writes them. Because all fields share
     * one type, swapping two lines on either side would silently shift values into the wrong
     * fields.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(asString)
        parcel.writeString(asLong)
        parcel.writeString(asDecimal)
        parcel.writeString(asDateTime)
        parcel.writeString(asDate)
        parcel.writeString(asBoolean)
        parcel.writeString(value)
        parcel.writeString(typeOfValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel): Value {
                return Value(parcel)
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }
    }
}
