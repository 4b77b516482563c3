/*
 * Personal profile data shown in the document list as one always-verified, parent-owned PERSONAL
 * item that has no id or series number. Parceling is written by hand, so writeToParcel and
 * CREATOR.createFromParcel must handle the fields in exactly the same order. Nullable enums and
 * contacts are preceded by an int flag, 0 for absent and 1 for present. Enums travel as their
 * constant names.
 */
package ru.obvera.document_api.domain

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.document_api.data.models.Contact
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.UserGender.Gender

/**
 * trusted and avatarRes have no defaults, so every caller must supply them.
 */
data class Personal(
        val surname: String? = null,
        val name: String? = null,
        val patronymic: String? = null,
        val gender: Gender? = null,
        val citizenship: String? = null,
        val trusted: Boolean,
        val birthDate: String? = null,
        val birthPlace: String? = null,
        val registeredAddress: EsiaAddress? = null,
        val livingAddress: EsiaAddress? = null,
        val phone: Contact? = null,
        val email: Contact? = null,
        val regCtxCfmSte: AccountLevel? = null,
        var avatarUrl: String? = null,
        var avatarRes: Int
) : Parcelable,
        DocumentItem {

    override val id: String? = null
    override val type: DocumentType = DocumentType.PERSONAL
    /**
     * The status is fixed at VERIFIED whatever the field contents are.
     */
    override val documentStatus = DocumentItemStatus.VERIFIED

    override val seriesNumber: String?
        get() = null

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

    /**
     * Missing parts become empty strings but both separating spaces stay, so surname "X" with null
     * name and patronymic gives "X" followed by two spaces.
     */
    val fullName
        get() = (surname ?: "") + " " + (name ?: "") + " " + (patronymic ?: "")

    /**
     * Only these seven fields are required; addresses, contacts, account level and avatar may
     * still be null.
     */
    fun isAllDataExist(): Boolean = surname != null
            && name != null
            && patronymic != null
            && gender != null
            && birthDate != null
            && birthPlace != null
            && citizenship != null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(surname)
            writeString(name)
            writeString(patronymic)
            // The flag lets the reader tell null apart from a value; createFromParcel reads the
            // flag first and then the name only when the flag is nonzero.
            if (gender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(gender.name)
            }
            writeString(citizenship)
            // The Boolean is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (trusted) { 1 } else { 0 })
            writeString(birthDate)
            writeString(birthPlace)
            // The addresses are written as nested Parcelables, and the reader restores them with
            // Personal's class loader.
            writeParcelable(registeredAddress, flags)
            writeParcelable(livingAddress, flags)
            // A Contact is written inline with no class name, so this flag is its only marker;
            // Contact.CREATOR reads it back.
            if (phone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                phone.writeToParcel(parcel, flags)
            }
            if (email == null) {
                writeInt(0)
            } else {
                writeInt(1)
                email.writeToParcel(parcel, flags)
            }
            if (regCtxCfmSte == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(regCtxCfmSte.name)
            }
            // These fields go last, and a new field must take the same position in both methods.
            writeString(avatarUrl)
            writeInt(avatarRes)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Personal> {
        /**
         * The reads mirror writeToParcel step by step, and one read out of order would shift every
         * later value.
         */
        override fun createFromParcel(parcel: Parcel): Personal {
            return Personal(
                    surname = parcel.readString(),
                    name = parcel.readString(),
                    patronymic = parcel.readString(),
                    gender = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!),
                    citizenship = parcel.readString(),
                    trusted = parcel.readInt() != 0,
                    birthDate = parcel.readString(),
                    birthPlace = parcel.readString(),
                    registeredAddress = parcel.readParcelable(Personal::class.java.classLoader),
                    livingAddress = parcel.readParcelable(Personal::class.java.classLoader),
                    phone = if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                    email = if (parcel.readInt() == 0) null else Contact.CREATOR.createFromParcel(parcel),
                    regCtxCfmSte = if (parcel.readInt() == 0) null else AccountLevel.valueOf(parcel.readString()!!),
                    avatarUrl = parcel.readString(),
                    avatarRes = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Personal?> {
            return arrayOfNulls(size)
        }
    }

}
