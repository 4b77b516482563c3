/*
 * Parcels the icon link, two colour strings, an angle and two optional colour positions that
 * describe how a document is drawn. The writer and the reader follow the same field order, and
 * each optional float is preceded by an int presence flag.
 */
package ru.obvera.document_api.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class DocumentViewResources(
    val iconUrl: String,
    val firstColor: String,
    val secondColor: String,
    val angle: Float,
    val positionFirstColor: Float? = null,
    val positionSecondColor: Float? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(firstColor)
        parcel.writeString(secondColor)
        parcel.writeFloat(angle)
        // в качестве нуллабельного нельзя использовать стандартный writeFloat
        if (positionFirstColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(positionFirstColor)
        }
        if (positionSecondColor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(positionSecondColor)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentViewResources> {
        override fun createFromParcel(parcel: Parcel): DocumentViewResources {
            // The three strings come from non-null properties, so the !! assertions hold for a
            // parcel written by writeToParcel; a null string at these positions throws instead.
            return DocumentViewResources(
                iconUrl = parcel.readString()!!,
                firstColor = parcel.readString()!!,
                secondColor = parcel.readString()!!,
                angle = parcel.readFloat(),
                positionFirstColor = if(parcel.readInt() == 0) null else parcel.readFloat(),
                positionSecondColor = if(parcel.readInt() == 0) null else parcel.readFloat(),
            )
        }

        override fun newArray(size: Int): Array<DocumentViewResources?> {
            return arrayOfNulls(size)
        }
    }
}
