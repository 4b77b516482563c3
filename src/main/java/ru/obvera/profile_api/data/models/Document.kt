/*
 * Holds one user document parsed from JSON by Gson, where the "actDate" key fills recordDate and
 * either "type" or "docType" fills type, and lets it travel in a Parcel. writeToParcel writes
 * every property in declaration order, and Creator.createFromParcel reads them back in that same
 * order to rebuild the constructor call. Nullable values other than strings and string lists go
 * behind an int flag: 1 followed by the value, or a lone 0 for null. Enums travel as their
 * constant names, so a name with no matching constant makes the read throw.
 */
package ru.obvera.profile_api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.obvera.profile_api.domain.BaseDocument

/**
 * Модель для работы с документами
 * @property id ID документа
 * @property type Тип документа
 */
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
    val parentCount: String? = null,
    val series: String? = null,
    val stateFacts: List<String>? = null,
    @SerializedName(value = "type", alternate = ["docType"])
    override val type: DocumentType,
    val verifyingValue: VerifyingDocument? = null,

    val vrfReqId: Long? = null,

    val vrfStu: DocumentStatus? = null,

    val vrfValStu: DocumentVerifyingStatus? = null,

    val experience: String? = null,

    ) : Parcelable, BaseDocument {

    /**
     * Returns 0, marking no special content such as file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Any change to the order or set of writes here must be mirrored in Creator.createFromParcel,
     * since the Parcel holds no field names and one shift misaligns every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(actNo)
            writeStringList(categories)
            writeString(recordDate)
            writeString(eTag)
            writeString(expiryDate)
            writeString(firstName)
            writeString(fmsState)
            // For example, false writes 1 then 0, while null writes only 0, so the reader checks
            // the flag before reading a second int.
            this@Document.fmsValid?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
            writeString(id)
            writeString(issueDate)
            writeString(issueId)
            writeString(issuerId)
            writeString(issuedBy)
            writeString(lastName)
            writeString(latinFirstName)
            writeString(latinLastName)
            writeString(number)
            writeString(parentCount)
            writeString(series)
            writeStringList(stateFacts)
            // type is non-null, so its name goes without a flag and is read back with enumValueOf.
            writeString(type.name)
            // VerifyingDocument writes its own fields inline after the flag and is read back
            // through its CREATOR at the same point.
            this@Document.verifyingValue?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)

            this@Document.vrfReqId?.let {
                writeInt(1)
                writeLong(it)
            } ?: writeInt(0)

            // vrfStu and vrfValStu store the constant name, not the status property.
            this@Document.vrfStu?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            this@Document.vrfValStu?.let {
                writeInt(1)
                writeString(it.name)
            } ?: writeInt(0)

            writeString(experience)
        }
    }

    class Creator : Parcelable.Creator<Document> {
        /**
         * Arguments are positional and follow the write order, and a flag read as 0 yields null
         * without reading a value.
         */
        override fun createFromParcel(parcel: Parcel): Document = Document(parcel.readString(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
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
            enumValueOf(parcel.readString()!!),
            parcel.readInt().let { if (it == 0) null else VerifyingDocument.CREATOR.createFromParcel(
                parcel
            ) },
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readInt().let { if (it == 0) null else DocumentStatus.valueOf(parcel.readString()!!) },
            parcel.readInt().let {  if (it == 0) null else DocumentVerifyingStatus.valueOf(parcel.readString()!!) },
            parcel.readString(),)

        /**
         * Returns an array of the requested size filled with null.
         */
        override fun newArray(size: Int): Array<Document?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable mechanism looks
         * up by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = Creator()
    }
}
