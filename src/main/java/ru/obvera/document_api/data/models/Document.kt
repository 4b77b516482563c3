/*
 * Holds one document record that can be built from JSON and passed between Android components as a
 * Parcelable. Gson takes the JSON key "actDate" for recordDate and accepts either "type" or
 * "docType" for type. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order. Enum statuses are stored by constant name.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.obvera.document_api.domain.BaseDocument

data class Document(
    val actNo: String? = null,
    val categories: List<String>? = null,
    @SerializedName("actDate")
    val recordDate: String? = null,
    val eTag: String? = null,
    val expiryDate: String? = null,
    val firstName: String? = null,
    val fmsState: String? = null,
    val fmsValid: Boolean? = null,
    override val id: String? = null,
    val issueDate: String? = null,
    val issueId: String? = null,
    val issuerId: String? = null,
    val issuedBy: String? = null,
    val lastName: String? = null,
    val latinFirstName: String? = null,
    val latinLastName: String? = null,
    val number: String? = null,
    val unitedNumber: String? = null,
    val snils: String? = null,
    val inn: String? = null,
    val parentCount: String? = null,
    val series: String? = null,
    val stateFacts: List<String>? = null,
    @SerializedName(value="type", alternate = ["docType"])
    override val type: DocumentType,
    val verifyingValue: VerifyingDocument? = null,
    val vrfReqId: Long? = null,
    val vrfStu: DocumentStatus? = null,
    val vrfValStu: DocumentVerifyingStatus? = null,
    val experience: String? = null
) : Parcelable, BaseDocument {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back by
        // position. Moving, adding or removing a write without the same change to the reads shifts
        // every later value onto the wrong field.
        out.writeString(actNo)
        // writeStringList records a null list as null, so createStringArrayList gives null back
        // rather than an empty list.
        out.writeStringList(categories)
        out.writeString(recordDate)
        out.writeString(eTag)
        out.writeString(expiryDate)
        out.writeString(firstName)
        out.writeString(fmsState)
        // Traced: null writes only 0; true writes 1 then 1; false writes 1 then 0.
        if (fmsValid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if(fmsValid)1 else 0)
        }
        out.writeString(id)
        out.writeString(issueDate)
        out.writeString(issueId)
        out.writeString(issuerId)
        out.writeString(issuedBy)
        out.writeString(lastName)
        out.writeString(latinFirstName)
        out.writeString(latinLastName)
        out.writeString(number)
        out.writeString(unitedNumber)
        out.writeString(snils)
        out.writeString(inn)
        out.writeString(parentCount)
        out.writeString(series)
        out.writeStringList(stateFacts)
        // type is non-null, so it has no presence flag and its own writeToParcel handles its
        // layout.
        type.writeToParcel(out, flags)
        if (verifyingValue==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The flag lets the reader skip VerifyingDocument.CREATOR entirely when the value was
            // null.
            verifyingValue.writeToParcel(out, flags)
        }
        if (vrfReqId==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(vrfReqId)
        }
        if (vrfStu==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The enum goes in as its name string, and the reader rebuilds it with valueOf, which
            // throws if the name matches no constant.
            out.writeString(vrfStu.name)
        }
        if (vrfValStu==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(vrfValStu.name)
        }
        // experience is written last, so it must also stay the last value read.
        out.writeString(experience)
    }

    /**
     * Android finds the creator through a static field named CREATOR, which a companion object
     * with that name provides.
     */
    companion object CREATOR : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // Arguments are positional, so each read fills the next constructor parameter. The
            // order therefore has to match both the parameter list and the writes.
            return Document(
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt()==0) {null}
                else {parcel.readInt()!=0},
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                DocumentType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null
                else VerifyingDocument.CREATOR.createFromParcel(parcel),
                if (parcel.readInt()==0) null
                else parcel.readLong(),
                if (parcel.readInt()==0) null
                else DocumentStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt()==0) null
                else DocumentVerifyingStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
            )
        }

        /**
         * Gives an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<Document?> {
            return arrayOfNulls(size)
        }
    }
}
