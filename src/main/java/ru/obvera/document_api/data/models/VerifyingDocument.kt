/*
 * Holds a document record under verification. Gson fills it from JSON, where every field except
 * type is optional, and it is passed between Android components as a Parcel. writeToParcel writes
 * the fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, so the two must always be edited together. Strings rely on the parcel's own null
 * handling, while the Boolean, Long and enum fields get a leading presence int.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson fills recordDate from the JSON key "actDate" and type from either "type" or "docType". The
 * type field has no default, so it is the only value that must be passed when constructing this
 * class in Kotlin.
 */
data class VerifyingDocument (
    val actNo: String? = null,

    @SerializedName("actDate")
    val recordDate: String? = null,
    val eTag: String? = null,
    val expiryDate: String? = null,
    val firstName: String? = null,
    val fmsState: String? = null,
    val fmsValid: Boolean? = null,
    val id: String? = null,
    val issueDate: String? = null,
    val issueId: String? = null,
    val issuerId: String? = null,
    val issuedBy: String? = null,
    val lastName: String? = null,
    val latinFirstName: String? = null,
    val latinLastName: String? = null,
    val number: String? = null,
    val parentCount: String? = null,
    val series: String? = null,
    val stateFacts: List<String>? = null,

    @SerializedName(value = "type", alternate = ["docType"])
    val type: DocumentType,

    val vrfReqId: Long? = null,
    val vrfStu: DocumentStatus? = null,
    val vrfValStu: DocumentVerifyingStatus? = null,
    val experience: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Each write here pairs with a read at the same position in createFromParcel, and adding,
     * removing or reordering one shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actNo)
        parcel.writeString(recordDate)
        parcel.writeString(eTag)
        parcel.writeString(expiryDate)
        parcel.writeString(firstName)
        parcel.writeString(fmsState)
        // The Boolean takes one or two ints. For example, null writes just 0, while false writes 1
        // then 0.
        if (fmsValid == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (fmsValid) 1 else 0)
        }
        parcel.writeString(id)
        parcel.writeString(issueDate)
        parcel.writeString(issueId)
        parcel.writeString(issuerId)
        parcel.writeString(issuedBy)
        parcel.writeString(lastName)
        parcel.writeString(latinFirstName)
        parcel.writeString(latinLastName)
        parcel.writeString(number)
        parcel.writeString(parentCount)
        parcel.writeString(series)
        // Pairs with createStringArrayList on the read side.
        parcel.writeStringList(stateFacts)
        // Delegates to DocumentType's own parcel format, which DocumentType.CREATOR reads back at
        // this same point.
        type.writeToParcel(parcel, flags)
        if (vrfReqId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(vrfReqId)
        }
        if (vrfStu == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum is stored by its constant name, and valueOf on the read side throws if that
            // name matches no constant.
            parcel.writeString(vrfStu.name)
        }
        if (vrfValStu == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(vrfValStu.name)
        }
        parcel.writeString(experience)
    }

    /**
     * Android looks up the static CREATOR field by name to rebuild instances, so the companion
     * object carries that name.
     */
    companion object CREATOR : Parcelable.Creator<VerifyingDocument> {
        override fun createFromParcel(parcel: Parcel): VerifyingDocument {
            // Nullable values are preceded by a presence flag (0 = null)
            return VerifyingDocument(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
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
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else DocumentStatus.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else DocumentVerifyingStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<VerifyingDocument?> {
            return arrayOfNulls(size)
        }
    }
}
