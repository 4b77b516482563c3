/*
 * Holds one document record that Gson fills from JSON and that Android passes between components
 * as a Parcelable. writeToParcel and the Parcel constructor are a matched pair: fields are written
 * and read back in the same fixed order. Nullable non-string fields go through as an int presence
 * flag followed by the value. Enums travel by their constant name. CREATOR is what the Android
 * framework calls to rebuild an instance from a parcel.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "actDate" into recordDate, and takes the type from either "type" or
 * "docType". type is the only property with no default, so every caller must supply it.
 */
data class VerifyingDocument(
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

    @SerializedName(
        "type",
        alternate = ["docType"]
    ) val type: DocumentType,

    val vrfReqId: Long? = null,
    val vrfStu: DocumentStatus? = null,
    val vrfValStu: DocumentVerifyingStatus? = null,
    val experience: String? = null
) : Parcelable {
    /**
     * Each argument is read in the order writeToParcel wrote it, so adding or moving a field means
     * changing both places together. For a flagged field, a leading 0 gives null; any other value
     * means the real value comes next.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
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
        DocumentType.valueOf(parcel.readString()!!),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { DocumentStatus.valueOf(parcel.readString()!!) },
        parcel.readInt().takeIf { it != 0 }
            ?.let { DocumentVerifyingStatus.valueOf(parcel.readString()!!) },
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actNo)
        parcel.writeString(recordDate)
        parcel.writeString(eTag)
        parcel.writeString(expiryDate)
        parcel.writeString(firstName)
        parcel.writeString(fmsState)
        // For example, null writes a single 0, false writes 1 then 0, and true writes 1 then 1.
        // The constructor turns these back into null, false and true.
        if (fmsValid == null) {
            parcel.writeInt(0)
        } else {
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
        parcel.writeStringList(stateFacts)
        // type is always written, so the constructor reads it without a presence flag. valueOf
        // needs the name to match a DocumentType constant.
        parcel.writeString(type.name)
        if (vrfReqId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(vrfReqId)
        }
        // Enum statuses are stored by name and matched back with valueOf, so renaming a constant
        // changes what an existing parcel decodes to.
        if (vrfStu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(vrfStu.name)
        }
        if (vrfValStu == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(vrfValStu.name)
        }
        parcel.writeString(experience)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VerifyingDocument> {
            override fun createFromParcel(parcel: Parcel): VerifyingDocument {
                return VerifyingDocument(parcel)
            }

            // Gives Android typed arrays of the requested size, with every slot null until filled.
            override fun newArray(size: Int): Array<VerifyingDocument?> {
                return arrayOfNulls(size)
            }
        }
    }

}
