/*
 * Pairs an optional GUID-required flag with an optional document type, parcelling each one behind
 * a presence marker.
 */
package ru.obvera.document_api.domain

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.document_api.data.models.DocumentType

data class DocumentSetting(
    val isGuidRequired: Boolean?,
    val dataType: DocumentType?
): Parcelable {

    override fun describeContents() : Int = 0
    override fun writeToParcel(out : Parcel, flags : Int) {
        // A nullable Boolean takes up to two ints: a presence flag, then 1 or 0. For example,
        // false writes 1,0 and null writes only 0.
        if (isGuidRequired == null) out.writeInt(0) else {out.writeInt(1); out.writeInt(if (isGuidRequired == true) 1 else 0)}
        // Delegates to DocumentType's own parcel format after a presence flag. createFromParcel
        // reads it back through DocumentType.CREATOR.
        if (dataType == null) out.writeInt(0) else {out.writeInt(1); dataType.writeToParcel(out, flags)}
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentSetting> {
            override fun createFromParcel(parcel : Parcel) = DocumentSetting(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DocumentType.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size : Int) = arrayOfNulls<DocumentSetting>(size)
        }
    }
}
